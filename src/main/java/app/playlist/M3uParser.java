package app.playlist;

import v3.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class M3uParser {
    /**
     * Captures key="value" pairs. The lazy quantifiers end each value at its first closing quote.
     */
    public static final D3.g_2 attributePattern = new D3.g_2("(\\S+?)=\"(.*?)\"");

    public static ArrayList parse(String str) {
        C3.i_2 matches;
        // Lines are trimmed and empty ones dropped before any tag is checked.
        List list = C3.m_2.B0(new C3.g_2(new C3.s_2(D3.j_2.t0(str), StringFunction.TRIM), true, StringFunction.NOT_EMPTY));
        ArrayList arrayList = new ArrayList();
        // Nome, logo e grupo do último #EXTINF, aplicados à próxima linha de URL.
        h3.l_2 pendingInfo = null;
        for (String str2 : (List<String>) list) {
            // The tag test ignores case. Other lines starting with # are skipped below.
            if (D3.r_2.e0(str2, "#EXTINF", true)) {
                D3.g_2 patternHelper = attributePattern;
                patternHelper.getClass();
                if (str2.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str2.length());
                }
                matches = new C3.i_2(new B.m_2(patternHelper, 4, str2), D3.f_2.u);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                C3.j_2 matchIterator = new C3.j_2(matches);
                while (matchIterator.hasNext()) {
                    D3.e_2 regexMatch = (D3.e_2) matchIterator.next();
                    String str3 = (String) ((D3.d_2) regexMatch.a()).get(1);
                    Locale locale = Locale.ROOT;
                    // Keys are lowercased so TVG-LOGO and tvg-logo both match. A repeated key
                    // keeps its last value.
                    String lowerCase = str3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    linkedHashMap.put(lowerCase, ((D3.d_2) regexMatch.a()).get(2));
                }
                // The title is the text after the comma. If it is empty, tvg-name is used, then
                // "".
                String substringAfter = D3.j_2.F0(str2, ',', "");
                String obj = D3.j_2.J0(substringAfter).toString();
                if (obj.length() == 0) {
                    String str4 = (String) linkedHashMap.get("tvg-name");
                    if (str4 == null) {
                        str4 = "";
                    }
                    obj = str4;
                }
                h3.l_2 pendingInfo2 = new h3.l_2(obj, linkedHashMap.get("tvg-logo"), linkedHashMap.get("group-title"));
                // A second #EXTINF before any URL line replaces this pending info.
                pendingInfo = pendingInfo2;
            } else if (!D3.r_2.e0(str2, "#", false) && pendingInfo != null) {
                arrayList.add(new M3uEntry((String) pendingInfo.m, str2, (String) pendingInfo.n, (String) pendingInfo.o));
                pendingInfo = null;
            }
        }
        return arrayList;
    }
}
