/*
 * Stand-in for com.androidnetworking.common.Priority of the Fast Android Networking library
 * (not served here): own code written from its callers. The priority is accepted and ignored.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
