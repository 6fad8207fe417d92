package app.ui2;

public abstract class ListeningState {
    /**
     * A single flag for the whole process. It starts false and is read through isListening.
     */
    public static final J.d0_2 listeningState = J.p_2.I(Boolean.FALSE, J.Q_2.q);

    public static boolean isListening() {
        return (Boolean) listeningState.getValue();
    }
}
