/*
 * Describes one stored login: a mode plus server, user, password, playlist URL, display name and
 * code. It derives labels and an identity key from these fields. getDisplayName and getTypeLabel
 * choose text by mode. getKey builds a string that tells sources apart, normalizing host and code
 * case and, for the mode that uses m3uUrl, reading username from the URL query. isSameSource
 * compares two sessions on the fields that name a source, while equals and hashCode cover all
 * seven fields, so two sessions for one source with different names or passwords are different
 * values.
 */
package app.viewmodel.jobs;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import D3.j_2;
import D3.r_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.checkout.HashUtil;

public final class SavedSession {
    public final String code;
    public final String m3uUrl;
    public final String mode;
    public final String name;
    public final String pass;
    public final String server;
    public final String user;

    /**
     * All seven strings must be non-null, and each is stored as given. Where code mode and getKey
     * use code, they first test it with r_2.Y.
     */
    public SavedSession(String mode, String server, String user, String pass, String m3uUrl, String name, String code) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");
        Intrinsics.checkNotNullParameter(m3uUrl, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.mode = mode;
        this.server = server;
        this.user = user;
        this.pass = pass;
        this.m3uUrl = m3uUrl;
        this.name = name;
        this.code = code;
    }

    // Bits 0x20 and 0x40 of the mask replace name and code with empty strings.
    public SavedSession(String mode, String server, String user, String pass, String m3uUrl, String name, String code, int mask) {
        // Other mask bits are ignored. For example, mask 96 clears both name and code, while 32
        // clears only name.
        this(mode, server, user, pass, m3uUrl, (mask & 32) != 0 ? "" : name, (mask & 64) != 0 ? "" : code);
    }

    /**
     * Picks a label by mode. dns gives the localized "Código" label, a space and the code in upper
     * case, so code ab12 shows as AB12. code mode gives user when r_2.Y(code) holds and code
     * otherwise. The m3uUrl branch and all other modes pass m3uUrl or server through j_2.w0 with
     * each URL scheme and then to j_2.I0 with 60.
     */
    public final String getDisplayName() {
        String mode = this.mode;
        // The switch on hashCode only narrows the choice. Each case still checks equals, and a
        // hash match with different text falls through to the server label.
        switch (mode.hashCode()) {
            case 99625:
                if (mode.equals("dns")) {
                    String label = AppUtils.localize("Código");
                    String upperCase = this.code.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    return label + " " + upperCase;
                }
                break;
            case 106447:
                if (mode.equals("")) {
                    return j_2.I0(60, j_2.w0(j_2.w0(this.m3uUrl, "https://"), "http://"));
                }
                break;
            case 3059181:
                if (mode.equals("code")) {
                    if (r_2.Y(this.code)) {
                        return this.user;
                    }
                    return this.code;
                }
                break;
        }
        // Any mode not matched above ends here and labels the session by its server, including a
        // case whose equals check fails.
        return j_2.I0(60, j_2.w0(j_2.w0(this.server, "https://"), "http://"));
    }

    /**
     * The host part is built by passing the server through j_2.J0, then j_2.w0 with each URL
     * scheme, then j_2.K0 with '/'. The modes below then use it, apart from the m3uUrl branch and
     * dns.
     */
    public final String getKey() {
        String host = j_2.K0(j_2.w0(j_2.w0(j_2.J0(this.server).toString(), "https://"), "http://"), '/');
        Locale locale = Locale.ROOT;
        String lowerCase = host.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String mode = this.mode;
        // For the m3uUrl mode, the key comes from the playlist URL. When the path passes r_2.W and
        // both username and password pass the r_2.Y checks, the key is xtream| plus the
        // lower-cased raw authority, another | and the username. Otherwise it is HashUtil.hash of
        // j_2.J0(m3uUrl).
        if (Intrinsics.areEqual(mode, "")) {
            String xtreamKey = null;
            try {
                URI uri = new URI(j_2.J0(this.m3uUrl).toString());
                String rawQuery = uri.getRawQuery();
                if (rawQuery == null) {
                    rawQuery = "";
                }
                Iterable<String> pairs = j_2.A0(rawQuery, new char[0], 6);
                ArrayList arrayList = new ArrayList();
                for (String pair : pairs) {
                    List parts = j_2.A0(pair, new char[0], 2);
                    // Only pieces that come back with exactly two parts are kept. Any other count
                    // is dropped rather than failing the whole parse.
                    if (parts.size() != 2) {
                        parts = null;
                    }
                    if (parts != null) {
                        arrayList.add(parts);
                    }
                }
                // The map is sized from the pair count through MapsKt.mapCapacity with a floor of
                // 16, so small queries still get a 16-slot table.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    List list = (List) it.next();
                    // A repeated parameter name keeps its last value, since later puts replace
                    // earlier ones. URLDecoder turns %40 into @ and + into a space, and a
                    // malformed escape throws into the catch below.
                    linkedHashMap.put((String) list.get(0), URLDecoder.decode((String) list.get(1), "UTF-8"));
                }
                String username = (String) linkedHashMap.get("username");
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                if (r_2.W(path, "", true) && username != null && !r_2.Y(username)) {
                    CharSequence password = (CharSequence) linkedHashMap.get("password");
                    if (password != null && !r_2.Y(password)) {
                        String rawAuthority = uri.getRawAuthority();
                        // getRawAuthority is null for a URI with no authority. The not-null check
                        // then throws, and the catch leaves xtreamKey null, so the hashed key is
                        // used.
                        Intrinsics.checkNotNullExpressionValue(rawAuthority, "getRawAuthority(...)");
                        String authority = rawAuthority.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(authority, "toLowerCase(...)");
                        StringBuilder sb = new StringBuilder();
                        sb.append("xtream|");
                        sb.append(authority);
                        sb.append("|");
                        sb.append(username);
                        xtreamKey = sb.toString();
                    }
                }
            } catch (Exception ignored) {
            }
            // Any parsing failure leaves xtreamKey null. A URL containing a space, which new URI
            // rejects, therefore still gets a key, from HashUtil.hash.
            return xtreamKey == null ? HashUtil.hash("", j_2.J0(this.m3uUrl).toString()) : xtreamKey;
        }
        // code mode takes this form only when r_2.Y(code) is false; for example, code ab12 turns
        // into AB12 after the host. Otherwise code mode falls through to the final xtream form.
        if (Intrinsics.areEqual(mode, "code") && !r_2.Y(this.code)) {
            String upperCase = this.code.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return "code|" + lowerCase + "|" + upperCase;
        }
        // dns keys ignore the server entirely and keep user as typed. Two dns sessions that differ
        // only in server therefore share a key, which fits isSameSource ignoring server for dns.
        if (Intrinsics.areEqual(mode, "dns")) {
            String upperCase = this.code.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            return "dns|" + upperCase + "|" + this.user;
        }
        // This form covers every remaining mode, and code mode when the r_2.Y test holds. It keys
        // on the lower-cased host and the user.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("xtream|");
        sb2.append(lowerCase);
        sb2.append("|");
        sb2.append(this.user);
        return sb2.toString();
    }

    /**
     * Returns the localized "Lista M3U" label for the m3uUrl mode, the localized "Código" label
     * for code mode, and the user for any other mode, including dns.
     */
    public final String getTypeLabel() {
        String mode = this.mode;
        if (!Intrinsics.areEqual(mode, "")) {
            if (!Intrinsics.areEqual(mode, "code")) {
                return this.user;
            }
            return AppUtils.localize("Código");
        }
        return AppUtils.localize("Lista M3U");
    }

    /**
     * Two dns sessions match on r_2.X over their codes and an exact user match, ignoring server
     * and m3uUrl. Otherwise, mode, server, user and m3uUrl must all be equal, while pass, name and
     * code play no part. A dns session tested against a non-dns one takes the second path and
     * fails on mode.
     */
    public final boolean isSameSource(SavedSession find) {
        Intrinsics.checkNotNullParameter(find, "");
        String mode = this.mode;
        if (Intrinsics.areEqual(mode, "dns") && Intrinsics.areEqual(find.mode, "dns")) {
            return r_2.X(this.code, find.code) && Intrinsics.areEqual(this.user, find.user);
        }
        return Intrinsics.areEqual(mode, find.mode) && Intrinsics.areEqual(this.server, find.server) && Intrinsics.areEqual(this.user, find.user) && Intrinsics.areEqual(this.m3uUrl, find.m3uUrl);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SavedSession)) {
                return false;
            }
            SavedSession savedSession = (SavedSession) obj;
            if (!Intrinsics.areEqual(this.mode, savedSession.mode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.server, savedSession.server)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, savedSession.user)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pass, savedSession.pass)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.m3uUrl, savedSession.m3uUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, savedSession.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, savedSession.code)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in equals order with factor 31 and adds code's hash last, so sessions
        // that are equal always hash alike.
        return this.code.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.mode.hashCode() * 31, 31, this.server), 31, this.user), 31, this.pass), 31, this.m3uUrl), 31, this.name);
    }

    public final String toString() {
        return HashUtil.appendField(new StringBuilder("SavedSession(mode=").append(this.mode).append(", server=").append(this.server)
                .append(", user=").append(this.user).append(", pass=").append(this.pass).append("").append(this.m3uUrl)
                .append(", name=").append(this.name).append(", code="), this.code, ")");
    }
}
