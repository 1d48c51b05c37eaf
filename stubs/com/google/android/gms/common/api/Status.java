/*
 * Stand-in declaration for Play services' Status, which StatusException carries; no job reaches it.
 */
package com.google.android.gms.common.api;

public class Status {
}
