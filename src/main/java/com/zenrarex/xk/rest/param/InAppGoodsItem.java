package com.zenrarex.xk.rest.param;

/**
 * One goods entry of InAppGoodsResponse; no field of it is read.
 */
public final class InAppGoodsItem {
}
