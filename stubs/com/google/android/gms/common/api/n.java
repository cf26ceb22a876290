// Stand-in for GoogleApiClient.ConnectionCallbacks: a(Bundle) on connect, a(int) on suspension.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface n {
    void a(Bundle connectionHint);

    void a(int cause);
}
