/*
 * Names three conditions: unmetered network, idle device, and charging.
 */
package unnamed;

public enum ConstraintNetworkType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
