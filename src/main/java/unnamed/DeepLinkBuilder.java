/*
 * Collects a data URI, flags and extras, then builds a deep link.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkBuilder {

    void setData(Uri data);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    DeepLink build();
}
