package com.zenrarex.xk.rest.param;

/**
 * One entry of PCProgramListResponse; no field of it is read.
 */
public final class PCProgram {
}
