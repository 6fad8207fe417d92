package app.license;

import java.util.Comparator;

// Com keepOrder falso, ordena os endereços https antes dos demais; com verdadeiro, todos empatam.
public final class HttpsFirstComparator implements Comparator {
    public final boolean keepOrder;

    public HttpsFirstComparator(boolean keepOrder) {
        this.keepOrder = keepOrder;
    }

    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        java.lang.Integer rank = !this.keepOrder && !kotlin.text.StringsKt.startsWith((java.lang.String) first, "https", false) ? 1 : 0;
        return kotlin.comparisons.ComparisonsKt.compareValues(rank, this.keepOrder || kotlin.text.StringsKt.startsWith((java.lang.String) second, "https", false) ? 0 : 1);
    }
}
