/*
 * Singleton ProxySelector that answers every non-null URI with a one-element Proxy.NO_PROXY list
 * and ignores connection failures.
 */
package app.net.proxy;

import java.util.Collections;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        // A null URI is rejected with IllegalArgumentException instead of returning a list.
        throw new IllegalArgumentException("uri must not be null");
    }
}
