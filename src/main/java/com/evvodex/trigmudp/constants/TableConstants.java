/*
 * Column name strings for an _id key and an update_time field.
 */
package com.evvodex.trigmudp.constants;

public interface TableConstants {

    static final String ID            = "_id";
    static final String UPDATE_TIME = "update_time";

}
