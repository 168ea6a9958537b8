/*
 * Mutable flag that starts false and is passed into a recursive search, so every level of the
 * search can set one shared result.
 */
package com.gitee.obrotia.plugin.core.advice.row;

/**
 * 标志
 */
class Bool {
    boolean is;

    public Bool() {
        this.is = false;
    }
}
