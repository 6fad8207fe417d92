/*
 * Turns a server address typed by a user into an ordered list of distinct URLs to try.
 * candidateUrls removes whitespace, lowercases the text and matches the scheme patterns against
 * it. It cuts the address at any known API path and then emits it with both http and https and,
 * when the host part has no ':', as an http URL on port 8080. The three patterns tolerate mistyped
 * schemes, such as repeated letters or ';' in place of ':'.
 */
package app.playlist;

import v3.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ServerUrlBuilder {
    /**
     * Path markers where the server base ends; they are checked in list order, and each match cuts
     * the address again.
     */
    public static final List knownPaths;
    public static final D3.g_2 httpPrefixPattern = new D3.g_2("^h+t*p+s?[:;]+");
    public static final D3.g_2 httpsPattern = new D3.g_2("^h+t*p+s[:;./\\\\]");
    public static final D3.g_2 schemePrefixPattern = new D3.g_2("^(?:[a-z]{0,6}[:;]+[/\\\\]+|h+t*p+s?[:;.]*[/\\\\]+|[/\\\\]+)");

    static {
        knownPaths = i3.l_2.B(new String[]{"/player_api.php", "/get.php", "/xmltv.php", "/panel_api.php", "/live/", "/movie/", "/series/", "/c/"});
    }

    // Normaliza o endereço digitado e gera variações de esquema e porta a testar.
    public static List candidateUrls(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "raw");
        String obj = D3.j_2.J0(str).toString();
        // Every whitespace run is removed, so "my host" becomes "myhost" before lowercasing with
        // Locale.ROOT.
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(obj, "input");
        String replaceAll = compile.matcher(obj).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String replace = D3.r_2.b0(replaceAll, ',', '.');
        Locale locale = Locale.ROOT;
        String lowerCase = replace.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        boolean find = httpsPattern.m.matcher(lowerCase).find();
        String replace2 = schemePrefixPattern.b(lowerCase, "");
        // httpPrefixPattern matches a scheme that has no slashes, such as "http:" in "http:host".
        String substringBefore = D3.j_2.G0(D3.j_2.G0(httpPrefixPattern.b(replace2, ""), '?'), '#');
        Iterator it = knownPaths.iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            int indexOf = D3.j_2.o0(substringBefore, str3, 0, 6);
            // When a path is found, the address is cut just before it; for "host:8080/get.php"
            // that leaves "host:8080".
            if (indexOf >= 0) {
                substringBefore = substringBefore.substring(0, indexOf);
                Intrinsics.checkNotNullExpressionValue(substringBefore, "substring(...)");
            }
        }
        String trimmedAddress = D3.j_2.K0(substringBefore, '/', '.', ':');
        // An address that ends up empty gives the i3.s_2.m constant instead of any URL.
        if (trimmedAddress.length() == 0) {
            return i3.s_2.m;
        }
        // The hinted scheme comes first: when find is true the order is https then http, otherwise
        // http then https.
        if (find) {
            str2 = "http";
        } else {
            str2 = "https";
        }
        if (find) {
            lowerCase = "https";
        } else {
            lowerCase = "http";
        }
        ArrayList arrayListOf = i3.l_2.D(new String[]{lowerCase + "://" + trimmedAddress, str2 + "://" + trimmedAddress});
        String substringBefore2 = D3.j_2.G0(trimmedAddress, '/');
        if (!D3.j_2.f0(substringBefore2, ':')) {
            arrayListOf.add("http://" + substringBefore2 + ":8080" + D3.j_2.w0(trimmedAddress, substringBefore2));
        }
        // Copying through a LinkedHashSet keeps insertion order and drops any repeated string.
        return i3.k_2.c0(new LinkedHashSet(arrayListOf));
    }
}
