package app.license;

import java.util.Comparator;

// Com $httpsFirst falso, ordena os endereços https antes dos demais; com verdadeiro, todos empatam.
public final class HttpsFirstComparator implements Comparator {
    public final boolean $httpsFirst;

    public HttpsFirstComparator(boolean z) {
        this.$httpsFirst = z;
    }

    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        java.lang.String str = (java.lang.String) obj;
        boolean z = this.$httpsFirst;
        java.lang.Integer rank = !z && !kotlin.text.StringsKt.startsWith(str, "https", false) ? 1 : 0;
        java.lang.String str2 = (java.lang.String) obj2;
        return kotlin.comparisons.ComparisonsKt.compareValues(rank, z || kotlin.text.StringsKt.startsWith(str2, "https", false) ? 0 : 1);
    }
}
