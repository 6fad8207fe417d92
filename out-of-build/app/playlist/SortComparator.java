/*
 * Implements several orderings, chosen by the variant given at construction, through one compare
 * method shared by unrelated element types. Variants 0 and 6 compare season numbers, and 1
 * compares episodeNum. Variants 2 to 5 compare the added values of movies or series with the
 * second element passed first and a null counted as 0. Variants 7, 8 and the default compare
 * fields of other types, and 9 ranks x2.m_2 values by several keys. Every case casts both
 * arguments, so each instance may only sort elements of its variant's type.
 */
package app.playlist;

import iptv.Episode;
import iptv.Movie;
import iptv.Season;
import iptv.Series;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    // Escolhe qual critério de ordenação é aplicado.
    public final int variant;

    public SortComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                return g3.k_2.n(((Season) obj).number, ((Season) obj2).number);
            case 1:
                return g3.k_2.n(((Episode) obj).episodeNum, ((Episode) obj2).episodeNum);
            case 2:
                Long l = ((Movie) obj2).added;
                // A null added counts as 0, and obj2's value is passed first, which swaps the
                // order relative to cases 0 and 1.
                long longValue = l != null ? l.longValue() : 0L;
                Long l2 = ((Movie) obj).added;
                return g3.k_2.n(Long.valueOf(longValue), Long.valueOf(l2 != null ? l2.longValue() : 0L));
            case 3:
                Long l3 = ((Series) obj2).added;
                long longValue2 = l3 != null ? l3.longValue() : 0L;
                Long l4 = ((Series) obj).added;
                return g3.k_2.n(Long.valueOf(longValue2), Long.valueOf(l4 != null ? l4.longValue() : 0L));
            case 4:
                Long l5 = ((Movie) obj2).added;
                long longValue3 = l5 != null ? l5.longValue() : 0L;
                Long l6 = ((Movie) obj).added;
                // Same computation as variant 2.
                return g3.k_2.n(Long.valueOf(longValue3), Long.valueOf(l6 != null ? l6.longValue() : 0L));
            case 5:
                Long l7 = ((Series) obj2).added;
                long longValue4 = l7 != null ? l7.longValue() : 0L;
                Long l8 = ((Series) obj).added;
                return g3.k_2.n(Long.valueOf(longValue4), Long.valueOf(l8 != null ? l8.longValue() : 0L));
            case 6:
                // Same ordering as variant 0.
                return g3.k_2.n(((Season) obj).number, ((Season) obj2).number);
            case 7:
                // An element whose h is false maps to 1 and one whose h is true maps to 0, and
                // these ints are compared.
                return g3.k_2.n(Integer.valueOf(!((C1.r_2) obj).h ? 1 : 0), Integer.valueOf(!((C1.r_2) obj2).h ? 1 : 0));
            case 8:
                return g3.k_2.n(((k4.f_2) obj).a, ((k4.f_2) obj2).a);
            case 9:
                x2.m_2 task = (x2.m_2) obj;
                x2.m_2 task2 = (x2.m_2) obj2;
                // An element whose d is null sorts after one whose d is set.
                RecyclerView recyclerView = task.d;
                boolean z2 = true;
                if (recyclerView == null) {
                    z = true;
                } else {
                    z = false;
                }
                RecyclerView recyclerView2 = task2.d;
                if (recyclerView2 != null) {
                    z2 = false;
                }
                if (z != z2) {
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                }
                // When the a flags match, the higher b comes first (task2.b - task.b) and then the
                // lower c; when they differ, the element with a true comes first.
                boolean immediate = task.a;
                if (immediate == task2.a) {
                    int i = task2.b;
                    int i2 = task.b;
                    if (i != i2) {
                        return i - i2;
                    }
                    int i3 = task.c;
                    int i4 = task2.c;
                    if (i3 != i4) {
                        return i3 - i4;
                    }
                    return 0;
                }
                if (!immediate) {
                    return 1;
                }
                return -1;
            default:
                // Any variant outside 0 to 9 compares the b field of y0.c_2.
                return g3.k_2.n(((y0.c_2) obj).b, ((y0.c_2) obj2).b);
        }
    }
}
