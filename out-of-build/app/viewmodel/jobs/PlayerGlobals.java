package app.viewmodel.jobs;

/**
 * Process-wide player state held in statics. loadingState starts false.
 */
public abstract class PlayerGlobals {
    public static boolean initialized;
    public static v1.m_2 player;
    public static final J.d0_2 loadingState = J.p_2.I(Boolean.FALSE, J.Q_2.q);
    public static v3.k_2 defaultAction = EmptyCallback.instance;
}
