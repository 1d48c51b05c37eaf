package unnamed;

/**
 * Hears a purchase flow that ended without a purchase (cancelled, failed or unavailable).
 */
public interface ErrorListener {
    void onError(int responseCode);
}
