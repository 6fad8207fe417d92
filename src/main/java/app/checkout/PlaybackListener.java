/*
 * Callbacks fed by this package's gesture lambdas; start and drag carry longs.
 */
package app.checkout;

public interface PlaybackListener {
    void onDown();

    void onUp();

    void onStart(long position);

    void onStop();

    void onDrag(long delta);

    void onCancel();
}
