/*
 * String flags that represent true as "1" and false as "0".
 */
package com.evvodex.trigmudp.constants;

public interface InterfaceConstants {
    String TRUE = "1";
    String FALSE = "0";
}
