/*
 * Stand-in for the activity library's EdgeToEdgeApi35 (edge-to-edge is enforced from API 35 on;
 * the API 30 set-up still applies).
 */
package unnamed;

public class WindowInsetsHelper35 extends WindowInsetsHelper30 {
}
