/*
 * Subclass of App that only changes one thing: it always reports that product purchase is
 * unavailable.
 */
package com.zenrarex.xkmonitor;

public final class AhnApp extends App{
    @Override
    public boolean canProductPurchase() {
        return false;
    }
}
