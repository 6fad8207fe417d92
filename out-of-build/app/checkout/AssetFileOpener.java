/*
 * Keeps two unrelated roles in the same untyped fields, picked by constructor. The six-argument
 * constructor feeds refresh(), which builds a D2.b_2 and caches it in menu. The five-argument
 * constructor feeds openAsset() and postResult() with an Executor, an error consumer, a name, a
 * File and an SDK-based value. Each method casts fields to the types its own constructor stored,
 * so calling it on an instance from the other constructor can throw ClassCastException.
 */
package app.checkout;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFileOpener {
    public final Object textOrExecutor;
    public final Object styleOrCallback;
    public final Object densityOrVersion;
    public final Object resolverOrFile;
    public final Object placeholdersOrName;
    public boolean enabled;
    /**
     * Last D2.b_2 built by refresh(); non-null after the first call.
     */
    public Object menu;
    public Serializable options;

    public AssetFileOpener(y0.d_2 btnText, y0.v_2 btnStyle, boolean enabled, K0.b_2 leadingIconPainter, D0.h_2 trailingIconPainter, List options) {
        this.textOrExecutor = btnText;
        this.styleOrCallback = btnStyle;
        this.enabled = enabled;
        this.densityOrVersion = leadingIconPainter;
        this.resolverOrFile = trailingIconPainter;
        this.placeholdersOrName = options;
    }

    // Rebuilds the cached value when it is missing, stale or the direction changed
    public void refresh(K0.l_2 iconPosition) {
        D2.b_2 iconButton = (D2.b_2) this.menu;
        // The != test compares references, so an equal but distinct K0.l_2 still forces a rebuild.
        if (iconButton == null || iconPosition != (K0.l_2) this.options || iconButton.b()) {
            this.options = iconPosition;
            y0.v_2 resolvedStyle = g.a_2.w((y0.v_2) this.styleOrCallback, iconPosition);
            iconButton = new D2.b_2((y0.d_2) this.textOrExecutor, resolvedStyle, (List) this.placeholdersOrName, (K0.b_2) this.densityOrVersion, (D0.h_2) this.resolverOrFile);
        }
        this.menu = iconButton;
    }

    public FileInputStream openAsset(AssetManager assetManager, String fileName) throws IOException {
        try {
            // openFd throws FileNotFoundException for assets stored compressed. Both catch paths
            // return null, and only a message naming compression also calls d() on the error
            // consumer. Other IOExceptions propagate to the caller.
            return assetManager.openFd(fileName).createInputStream();
        } catch (FileNotFoundException notFound) {
            String message = notFound.getMessage();
            if (message != null && message.contains("compressed")) {
                ((v2.b_2) this.styleOrCallback).d();
                return null;
            }
            return null;
        }
    }

    public void postResult(int what, Serializable obj) {
        Executor executor = (Executor) this.textOrExecutor;
        // Only the five-argument constructor stores an Executor in this field.
        c.k_2 task = new c.k_2(what, 2, this, obj);
        executor.execute(task);
    }

    public AssetFileOpener(AssetManager assets, Executor executor, v2.b_2 errorConsumer, String name, File file) {
        this.enabled = false;
        this.textOrExecutor = executor;
        this.styleOrCallback = errorConsumer;
        this.placeholdersOrName = name;
        this.resolverOrFile = file;
        // Version bytes depend on the SDK level; none outside 24..34
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, SDK 29 selects v2.c_2.e, while SDK 35 stores null.
        this.densityOrVersion = (sdkInt < 24 || sdkInt > 34) ? null : switch (sdkInt) {
            case 24, 25 -> v2.c_2.h;
            case 26 -> v2.c_2.g;
            case 27 -> v2.c_2.f;
            case 28, 29, 30 -> v2.c_2.e;
            case 31, 32, 33, 34 -> v2.c_2.d;
            default -> null;
        };
    }
}
