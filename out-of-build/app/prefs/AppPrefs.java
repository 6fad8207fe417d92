/*
 * Keeps the app's saved state in one SharedPreferences store: the session, playlists, favorites
 * and continue-watching rows, playback positions, contact codes and a JSON sync log. The same
 * class is also an HTTP call dispatcher, a media load-event forwarder, a per-component animation
 * interpolator, an emoji metadata index and a PGS subtitle decoder. The constructor alone decides
 * which role an instance plays, and each role casts the four Object fields to different types, so
 * a method works only on an instance built for its role. Preference writes all go through an
 * editor and apply(), so they are asynchronous, and JSON-backed values are rebuilt whole on every
 * write. The dispatcher moves calls from a ready deque to a running deque under the instance lock,
 * hands them to a lazily created executor, and each finished call triggers another promotion pass.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.provider.Settings;

import androidx.lifecycle.ValueProvider;

import animation.Components;
import animation.DecaySpec;
import animation.Interpolator;
import animation.VectorValue;

import app.checkout.LambdaAdapter;
import app.checkout.PgsDecoderInternal;

import app.viewmodel.jobs.EntryKeyMatcher;
import app.viewmodel.jobs.ItemMapper;
import app.viewmodel.jobs.Lazies;
import app.viewmodel.jobs.OpenSeries;
import app.viewmodel.jobs.PlayLive;
import app.viewmodel.jobs.PlayVod;
import app.viewmodel.jobs.PlayerRequest;
import app.viewmodel.jobs.RowItem;
import app.viewmodel.jobs.SavedSession;
import app.viewmodel.jobs.Section;
import app.viewmodel.jobs.Sections;
import app.viewmodel.jobs.StringResources;

import callbacks.ResponseCallback;
import calls.AsyncCall;
import calls.RealCall;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.EmptySet;
import collections.ListFactory;
import collections.MutableCollections;
import collections.SetOps;
import core.Failure;
import core.LazyValue;
import cues.Cue;
import emoji.EmojiNode;
import emoji.EmojiRasterizer;
import enums.EnumEntries;
import errors.NoMatchException;
import flatbuffers.MetadataItem;
import flatbuffers.MetadataList;
import fling.FlingCalculator;
import fling.FlingInfo;
import fling.FlingResult;
import fling.FlingSpline;
import format.Format;
import http.NamedThreadFactory;
import http.Util;
import iterators.EnumIterator;
import lang.Intrinsics;
import lazyinit.Initializer;
import math.ColorMath;
import media.AndroidVersion;
import media.ByteBuf;
import media.OutputSink;
import pgs.PgsState;
import ranges.IntIterator;
import ranges.IntRange;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequencesKt;
import source.RequestListener;
import subtitles.CueResult;
import subtitles.Decoder;
import subtitles.DecoderInput;
import subtitles.DecoderResult;
import text.Https;
import text.Numbers;
import text.StringsKt;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppPrefs implements TextValueCallback, RequestListener, Decoder, Interpolator {
    /**
     * Holds one of: the Settings android_id (preferences role), the ready async calls
     * (dispatcher), the inflate output buffer (PGS), the emoji character table, the value vector
     * (interpolator) or the primary EventSink (load events).
     */
    public Object cachedId;
    /**
     * Holds one of: the lazy value read by getBytes, the running async calls, the PgsState, the
     * emoji trie root, the velocity vector or the secondary EventSink.
     */
    public Object state;
    /**
     * Holds one of: a ValueProvider, the third call deque counted by queueSize, the Inflater
     * created on first use, the Typeface, the end-velocity vector or the Relay consulted by
     * updateState and adjustTime.
     */
    public Object extra;
    /**
     * Holds one of: the SharedPreferences, the executor (null until getExecutor), the PGS input
     * buffer, the metadata list, or the per-component spec (Components, or a ValueProvider whose
     * value updateVelocity reads as a FlingCalculator).
     */
    public Object prefs;

    /**
     * Leaves the other three fields null; the interpolator methods rely on that and create each
     * result vector on its first use.
     */
    public AppPrefs(Object prefs) {
        this.prefs = prefs;
    }

    public AppPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 keeps the file private to the app, and every preference method below reads and
        // writes this one store.
        this.prefs = context.getSharedPreferences("astrocine", 0);
        String androidId = null;
        try {
            // Any failure while reading the id leaves cachedId null, which getDeviceId treats the
            // same as a blank id.
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            // no android_id; getDeviceId falls back to a stored UUID
        }
        this.cachedId = androidId;
        // Nothing is computed here; getBytes forces the lazy value on its first call.
        this.state = Lazies.lazy(new Initializer(1, this));
        this.extra = new ValueProvider(6, this);
    }

    /** Mode 5 builds a PGS subtitle decoder, any other mode a call dispatcher. */
    public AppPrefs(int mode) {
        switch (mode) {
            case 5:
                // prefs receives the input bytes and cachedId the inflated output, while extra
                // stays null until the first compressed payload creates an Inflater.
                this.prefs = new ByteBuf();
                this.cachedId = new ByteBuf();
                this.state = new PgsState();
                return;
            default:
                // Ready calls wait in cachedId and promoted calls sit in state; queueSize adds
                // extra to the running count, and prefs stays null until getExecutor builds the
                // pool.
                this.cachedId = new ArrayDeque<>();
                this.state = new ArrayDeque<>();
                this.extra = new ArrayDeque<>();
                return;
        }
    }

    public AppPrefs(Typeface typeface, MetadataList metadata) {
        this.extra = typeface;
        this.prefs = metadata;
        this.state = new EmojiNode(1024);
        // offset returns 0 when the field is absent from the table, and the count is then 0;
        // otherwise the field holds a relative offset to a vector whose first int is its length.
        int listOffset = metadata.offset(6);
        int charCount;
        if (listOffset != 0) {
            int vectorPos = listOffset + metadata.position;
            // The stored int is relative to where it was read, so adding vectorPos gives the
            // absolute vector start; a value of 40 read at position 100 puts the length word at
            // 140.
            int vectorStart = metadata.buffer.getInt(vectorPos) + vectorPos;
            charCount = metadata.buffer.getInt(vectorStart);
        } else {
            charCount = 0;
        }
        // Two slots per item hold a supplementary code point as a surrogate pair, while a BMP id
        // fills only the first slot and leaves the second at zero.
        this.cachedId = new char[charCount * 2];
        // The same count as above, read from the buffer a second time for the loop bound.
        int listOffset2 = metadata.offset(6);
        int itemCount;
        if (listOffset2 != 0) {
            int vectorPos = listOffset2 + metadata.position;
            int vectorStart = metadata.buffer.getInt(vectorPos) + vectorPos;
            itemCount = metadata.buffer.getInt(vectorStart);
        } else {
            itemCount = 0;
        }
        for (int i = 0; i < itemCount; i++) {
            EmojiRasterizer rasterizer = new EmojiRasterizer(this, i);
            MetadataItem item = rasterizer.metadataItem();
            int idOffset = item.offset(4);
            int id = idOffset != 0 ? item.buffer.getInt(idOffset + item.position) : 0;
            // Character.toChars throws IllegalArgumentException for a value that is not a valid
            // code point, which aborts the whole constructor.
            Character.toChars(id, (char[]) this.cachedId, i * 2);
            MetadataItem item2 = rasterizer.metadataItem();
            int codepointsOffset = item2.offset(16);
            int codepointLength;
            if (codepointsOffset != 0) {
                int vectorPos = codepointsOffset + item2.position;
                int vectorStart = item2.buffer.getInt(vectorPos) + vectorPos;
                codepointLength = item2.buffer.getInt(vectorStart);
            } else {
                codepointLength = 0;
            }
            // put receives the last index, length - 1, so a zero or negative length is rejected
            // here before it can reach the trie.
            if (codepointLength <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            // The length is read again from a fresh item view to form the inclusive index range
            // given to put; a three-code-point sequence gives 0 to 2.
            MetadataItem item3 = rasterizer.metadataItem();
            int codepointsOffset2 = item3.offset(16);
            int codepointLength2;
            if (codepointsOffset2 != 0) {
                int vectorPos = codepointsOffset2 + item3.position;
                int vectorStart = item3.buffer.getInt(vectorPos) + vectorPos;
                codepointLength2 = item3.buffer.getInt(vectorStart);
            } else {
                codepointLength2 = 0;
            }
            ((EmojiNode) this.state).put(rasterizer, 0, codepointLength2 - 1);
        }
    }

    public AppPrefs(DecaySpec spec) {
        // The spec is wrapped in a ValueProvider stored as prefs, which updateVelocity later reads
        // as a FlingCalculator through its value.
        this(new ValueProvider(14, spec));
    }

    public AppPrefs() {
    }

    /**
     * Produces an object with an "on" flag and the item's JSON, which addToContinue logs with
     * true; any JSONException is rethrown unchecked through sneakyThrow.
     */
    public static JSONObject itemEntry(RowItem item, boolean on) {
        try {
            return new JSONObject().put("on", on).put("item", StringResources.toJson(item));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static RowItem entryItem(JSONObject json) {
        // Returns null when "item" is absent or when fromJson throws, because the failure is
        // wrapped in a Failure that is filtered out here instead of rethrown.
        JSONObject itemJson = json.optJSONObject("item");
        RowItem item = null;
        if (itemJson != null) {
            Object result;
            try {
                result = StringResources.fromJson(itemJson);
            } catch (Throwable e) {
                result = StringResources.failure(e);
            }
            if (!(result instanceof Failure)) {
                item = (RowItem) result;
            }
        }
        return item;
    }

    public static String entryKey(RowItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The type prefix keeps live, VOD and series items with equal ids from colliding in the
        // continue list and the sync log; an OpenSeries with id "abc" gives "S:abc".
        PlayerRequest request = item.request;
        if (request instanceof PlayLive) {
            return PgsDecoderInternal.concat("L:", ((PlayLive) request).id);
        }
        if (request instanceof PlayVod) {
            return PgsDecoderInternal.concat("V:", ((PlayVod) request).id);
        }
        if (!(request instanceof OpenSeries)) {
            // Any other PlayerRequest subtype has no key and fails with NoMatchException, which
            // addToContinue does not catch.
            throw new NoMatchException();
        }
        return "S:".concat(((OpenSeries) request).id);
    }

    public static void saveSession(AppPrefs appPrefs, String mode, String server, String user, String pass, String m3uUrl, String code, int defaults) {
        try {
            // bits 0x10 and 0x20 select the empty default for m3uUrl and code
            if ((defaults & 0x10) != 0) {
                m3uUrl = "";
            }
            if ((defaults & 0x20) != 0) {
                code = "";
            }
            // The checks run after the defaults are applied, so a caller that selects the default
            // through the mask may pass null for m3uUrl or code without failing.
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(server, "server");
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(pass, "pass");
            Intrinsics.checkNotNullParameter(m3uUrl, "m3uUrl");
            Intrinsics.checkNotNullParameter(code, "code");
            // The session is stored as one JSON string under "session", separate from the
            // "playlists" array, and it carries no name field.
            JSONObject session = new JSONObject();
            session.put("mode", mode);
            session.put("server", server);
            session.put("user", user);
            session.put("pass", pass);
            session.put("m3u", m3uUrl);
            session.put("code", code);
            ((SharedPreferences) appPrefs.prefs).edit().putString("session", session.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static SavedSession parsePlaylist(JSONObject json) {
        try {
            // mode, server, user and pass are required, and getString throws JSONException when
            // one is missing; m3u, name and code fall back to an empty string.
            String mode = json.getString("mode");
            Intrinsics.checkNotNullExpressionValue(mode, "getString(...)");
            String server = json.getString("server");
            Intrinsics.checkNotNullExpressionValue(server, "getString(...)");
            String user = json.getString("user");
            Intrinsics.checkNotNullExpressionValue(user, "getString(...)");
            String pass = json.getString("pass");
            Intrinsics.checkNotNullExpressionValue(pass, "getString(...)");
            String m3uUrl = json.optString("m3u", "");
            Intrinsics.checkNotNullExpressionValue(m3uUrl, "optString(...)");
            String name = json.optString("name", "");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            String code = json.optString("code", "");
            Intrinsics.checkNotNullExpressionValue(code, "optString(...)");
            return new SavedSession(mode, server, user, pass, m3uUrl, name, code);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final byte[] getBytes() {
        // Works only on an instance built with a Context, where state is the lazy value; the first
        // call runs its initializer.
        Object value = ((LazyValue) this.state).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (byte[]) value;
    }

    /**
     * Both keys are removed in one editor, so the etag and the body are never left one without the
     * other.
     */
    public final void clearDeviceInfo() {
        ((SharedPreferences) this.prefs).edit().remove("dev_etag").remove("dev_body").apply();
    }

    public final void clearDevFails() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // The editor is opened only when a nonzero failure count is stored, so a store already at
        // zero is not rewritten.
        if (prefs.getInt("dev_fails", 0) != 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("dev_fails").remove("dev_retry_at").apply();
        }
    }

    public final void clearLastCategories() {
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
        // Walks every Section constant and removes "lastcat_" plus its name, then the last-channel
        // key, all committed in a single apply.
        EnumEntries entries = Sections.entries;
        entries.getClass();
        EnumIterator enumIterator = new EnumIterator(7, entries);
        while (enumIterator.hasNext()) {
            Section section = (Section) enumIterator.next();
            editor.remove("lastcat_" + section.name());
        }
        editor.remove("lastchannel").apply();
    }

    public final void saveContactCode(String code, String phone) {
        Intrinsics.checkNotNullParameter(code, "code");
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
        // Uppercasing with Locale.ROOT makes the key independent of case and locale, so "ab12" and
        // "AB12" share "code_contact_AB12"; saveCodeUntil and saveCodeUrls normalize the same way.
        String uppercase = code.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        String key = "code_contact_".concat(uppercase);
        StringBuilder sb = new StringBuilder();
        // Keeps only digits, so "(12) 345-67" is stored as "1234567", and a phone with no digits
        // stores an empty string.
        for (int i = 0; i < phone.length(); i++) {
            char charAt = phone.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        editor.putString(key, digits).apply();
    }

    public final void saveCodeUntil(String code, long utc) {
        Intrinsics.checkNotNullParameter(code, "code");
        // A zero or negative time is ignored and leaves any earlier expiry in place.
        if (utc > 0) {
            SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
            String uppercase = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            editor.putLong("code_until_".concat(uppercase), utc).apply();
        }
    }

    public final void saveCodeUrls(String code, ArrayList streams) {
        // An empty list writes nothing; otherwise the streams are joined one per line under
        // "code_urls_" plus the uppercased code.
        if (!streams.isEmpty()) {
            SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
            String uppercase = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
            editor.putString("code_urls_".concat(uppercase), CollectionUtils.joinLines(streams, "\n", null, null, null, 62)).apply();
        }
    }

    public final void markSeen(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Watch state is keyed by the URL's hashCode, so markSeen, savePosition and
        // getSavedPosition meet only when they hash the same string. Marking an item seen also
        // drops its resume position.
        int hashCode = url.hashCode();
        ((SharedPreferences) this.prefs).edit().putBoolean("seen_" + hashCode, true).remove("pos_" + hashCode).apply();
    }

    public final void savePosition(long pos, long dur, String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            int hashCode = url.hashCode();
            SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
            // A position of 10000 or less is not kept and any stored one is removed, so
            // getSavedPosition then returns 0; 120000 is stored and clears the seen flag.
            if (pos > 10000) {
                editor.putLong("pos_" + hashCode, pos).remove("seen_" + hashCode);
            } else {
                editor.remove("pos_" + hashCode);
            }
            // A nonpositive duration leaves the previously stored one in place, so the progress
            // fraction keeps its denominator.
            if (dur > 0) {
                editor.putLong("dur_" + hashCode, dur);
            }
            editor.apply();
            // Only reports with a known duration reach the sync log: collection "pos", key the
            // decimal hashCode, with pos and dur.
            if (dur > 0) {
                String valueOf = String.valueOf(hashCode);
                JSONObject put = new JSONObject().put("pos", pos).put("dur", dur);
                Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                recordSync("pos", valueOf, put);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final float getSavedPosition(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        int hashCode = url.hashCode();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        long j = prefs.getLong("pos_" + hashCode, 0L);
        long j2 = prefs.getLong("dur_" + hashCode, 0L);
        // A missing or zero value gives 0; otherwise the fraction is clamped to 0..1. pos 30000
        // with dur 120000 gives 0.25, and a position past the duration gives 1.
        if (j2 <= 0 || j <= 0) {
            return 0.0f;
        }
        return ColorMath.clamp(((float) j) / ((float) j2), 0.0f, 1.0f);
    }

    public final List<SavedSession> getPlaylists() {
        String string = ((SharedPreferences) this.prefs).getString("playlists", null);
        List playlists = EmptyList.INSTANCE;
        if (string == null) {
            return playlists;
        }
        // Entries go into a new list that replaces playlists only after the whole array parses, so
        // bad JSON or one malformed entry yields an empty result.
        try {
            JSONArray jSONArray = new JSONArray(string);
            IntRange range = ColorMath.range(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext) {
                JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                arrayList.add(parsePlaylist(jSONObject));
            }
            playlists = arrayList;
        } catch (Exception unused) {
        }
        // keep only the first of several entries that describe the same playlist
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = playlists.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            SavedSession session = (SavedSession) next;
            // Each session is compared with every earlier one through sameAs, so the first
            // occurrence wins and later duplicates are dropped; the cost grows with the square of
            // the list length.
            List subList = playlists.subList(0, i);
            boolean duplicate = false;
            if (!subList.isEmpty()) {
                for (Object earlier : subList) {
                    if (((SavedSession) earlier).sameAs(session)) {
                        duplicate = true;
                        break;
                    }
                }
            }
            if (!duplicate) {
                arrayList2.add(next);
            }
            i = i2;
        }
        return arrayList2;
    }

    public final void savePlaylist(SavedSession s, boolean toFront) {
        // Finds the first stored session that sameAs the new one; getPlaylists has already dropped
        // duplicates, so at most one can match.
        List<SavedSession> existing = getPlaylists();
        Iterator it = existing.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((SavedSession) found).sameAs(s)) {
                break;
            }
        }
        SavedSession streamTarget2 = (SavedSession) found;
        SavedSession merged;
        if (streamTarget2 == null) {
            merged = s;
        } else {
            // blank name, code and server keep the stored values
            String name = StringsKt.isBlank(s.name) ? streamTarget2.name : s.name;
            String code2 = StringsKt.isBlank(s.code) ? streamTarget2.code : s.code;
            String server = StringsKt.isBlank(s.server) ? streamTarget2.server : s.server;
            // mode, user, pass and m3uUrl always come from the new session, even when blank.
            String mode = s.mode;
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(server, "server");
            String user = s.user;
            Intrinsics.checkNotNullParameter(user, "user");
            String pass = s.pass;
            Intrinsics.checkNotNullParameter(pass, "pass");
            String m3uUrl = s.m3uUrl;
            Intrinsics.checkNotNullParameter(m3uUrl, "m3uUrl");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(code2, "code");
            merged = new SavedSession(mode, server, user, pass, m3uUrl, name, code2);
        }
        // Every stored match is removed before the merged entry is inserted, so the list never
        // holds two entries that sameAs each other.
        ArrayList others = new ArrayList();
        for (Object o : existing) {
            if (!((SavedSession) o).sameAs(s)) {
                others.add(o);
            }
        }
        ArrayList mutableList = CollectionUtils.copyOf(others);
        int index;
        // An update without toFront keeps its old slot, clamped to the shorter list; toFront puts
        // the entry first; a new entry without toFront goes last. For stored [A, B, C] with B
        // updated, others is [A, C] and B lands at index 1, giving [A, B, C].
        if (!toFront && streamTarget2 != null) {
            index = existing.indexOf(streamTarget2);
            int size = mutableList.size();
            if (index > size) {
                index = size;
            }
        } else if (toFront) {
            index = 0;
        } else {
            index = mutableList.size();
        }
        mutableList.add(index, merged);
        // The list passes through trimTo with a limit of 20 before it is written.
        savePlaylists(CollectionUtils.trimTo(20, mutableList));
    }

    public final void removePlaylist(SavedSession s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Removes every stored session that sameAs the given one and rewrites the list; with no
        // match, only the duplicates that getPlaylists already dropped disappear.
        ArrayList kept = new ArrayList();
        for (Object o : getPlaylists()) {
            if (!((SavedSession) o).sameAs(s)) {
                kept.add(o);
            }
        }
        savePlaylists(kept);
    }

    public final void savePlaylists(List<SavedSession> list) {
        try {
            SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
            JSONArray jSONArray = new JSONArray();
            for (SavedSession streamTarget : list) {
                // Writes the same seven keys that parsePlaylist reads, including name, so a save
                // followed by a load keeps every field.
                jSONArray.put(new JSONObject().put("mode", streamTarget.mode).put("server", streamTarget.server).put("user", streamTarget.user).put("pass", streamTarget.pass).put("m3u", streamTarget.m3uUrl).put("name", streamTarget.name).put("code", streamTarget.code));
            }
            editor.putString("playlists", jSONArray.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void saveSeenDeviceLists(ArrayList<Long> newIds) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
        // Merges the stored ids with the new ones and stores them as decimal strings, since a
        // SharedPreferences set holds only strings; getSeenDeviceLists parses them back.
        Iterable union = SetOps.union(getSeenDeviceLists(), newIds);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(union, 10));
        for (Number number : (Iterable<Number>) union) {
            arrayList.add(String.valueOf(number.longValue()));
        }
        editor.putStringSet("seen_device_lists", CollectionUtils.toLinkedSet(arrayList)).apply();
    }

    public final String getDeviceId() {
        String str = (String) this.cachedId;
        if (str != null) {
            // A blank id, or one particular fixed value, is not used as the device id and falls
            // through to the stored or generated one.
            if (StringsKt.isBlank(str) || str.equals("9774d56d682e549c")) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String string = prefs.getString("device_id", null);
        if (string != null) {
            return string;
        }
        // A random UUID is generated only when nothing is stored, and it is saved at once so later
        // calls return the same value.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        prefs.edit().putString("device_id", uuid).apply();
        return uuid;
    }

    public final Set<Long> getSeenDeviceLists() {
        Set emptySet = EmptySet.INSTANCE;
        // Strings that do not parse as a long are skipped instead of failing the whole read.
        Set<String> stringSet = ((SharedPreferences) this.prefs).getStringSet("seen_device_lists", emptySet);
        Intrinsics.checkNotNull(stringSet);
        Set<String> set = stringSet;
        Collection arrayList = new ArrayList();
        for (String str : set) {
            Intrinsics.checkNotNull(str);
            Long longOrNull = Numbers.toLongOrNull(str);
            if (longOrNull != null) {
                arrayList.add(longOrNull);
            }
        }
        return CollectionUtils.toLinkedSet(arrayList);
    }

    public final List parseKeys(JSONObject json) {
        // A null object gives an empty list; otherwise each key is mapped through the
        // LambdaAdapter with nulls dropped, then through ItemMapper, and toList materializes the
        // sequence once.
        if (json == null) {
            return EmptyList.INSTANCE;
        }
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        FilteredSequence mapped = SequencesKt.mapNotNull(SequencesKt.asSequence(keys), new LambdaAdapter(19, json));
        ItemMapper mapper = new ItemMapper(0, this);
        return SequencesKt.toList(new MappedSequence(mapped, mapper));
    }

    public final boolean isPanelServer(String server) {
        Intrinsics.checkNotNullParameter(server, "server");
        Set emptySet = EmptySet.INSTANCE;
        // A missing set reads as empty; the host that Https.host extracts from the server is
        // lowercased with Locale.ROOT before lookup, so case in the host does not matter.
        Set<String> stringSet = ((SharedPreferences) this.prefs).getStringSet("panel_servers", emptySet);
        Set set = stringSet == null ? emptySet : stringSet;
        String lowerCase = Https.host(server, '/').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return set.contains(lowerCase);
    }

    public final Set<String> getSiteSynced() {
        Set emptySet = EmptySet.INSTANCE;
        Set<String> stringSet = ((SharedPreferences) this.prefs).getStringSet("site_synced", emptySet);
        Intrinsics.checkNotNull(stringSet);
        return CollectionUtils.toLinkedSet((Iterable) stringSet);
    }

    public final void saveSiteSynced(LinkedHashSet ids) {
        ((SharedPreferences) this.prefs).edit().putStringSet("site_synced", ids).apply();
    }

    /**
     * A missing key and an unparseable value both give a fresh empty object, so a corrupt sync
     * string is replaced by the next recordSync.
     */
    public final JSONObject getSyncState() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String string = prefs.getString("sync", null);
        if (string != null) {
            Object result;
            try {
                result = new JSONObject(string);
            } catch (Throwable e) {
                result = StringResources.failure(e);
            }
            JSONObject syncState = (JSONObject) (!(result instanceof Failure) ? result : null);
            if (syncState != null) {
                return syncState;
            }
        }
        return new JSONObject();
    }

    public final void recordSync(String collection, String key, JSONObject itemJson) {
        try {
            // Reads, changes and rewrites the whole sync object: the collection's sub-object is
            // created on first use, the entry under key is replaced, and a "ts" field with the
            // current wall-clock millis is added to itemJson itself.
            JSONObject syncState = getSyncState();
            JSONObject orDefault = syncState.optJSONObject(collection);
            if (orDefault == null) {
                orDefault = new JSONObject();
                syncState.put(collection, orDefault);
            }
            orDefault.put(key, itemJson.put("ts", System.currentTimeMillis()));
            ((SharedPreferences) this.prefs).edit().putString("sync", syncState.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void addToContinue(RowItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The key is computed first, so a request type with no key fails before anything is
        // written.
        String entryKey = entryKey(item);
        List<RowItem> entries = getEntries("continue");
        ArrayList copyOf = CollectionUtils.copyOf(entries);
        // Stored entries that EntryKeyMatcher selects for this key are removed before the item
        // goes first, so watching again moves the item to the front instead of duplicating it;
        // trimTo with 20 then limits the list.
        MutableCollections.removeAll(copyOf, new EntryKeyMatcher(this, entryKey, 0));
        copyOf.add(0, item);
        saveEntries("continue", CollectionUtils.trimTo(20, copyOf));
        JSONObject type = itemEntry(item, true);
        Intrinsics.checkNotNullExpressionValue(type, "itemEntry(...)");
        // The sync log records the item under collection "cont" and its key, wrapped with on set
        // to true.
        recordSync("cont", entryKey, type);
    }

    public final void saveEntries(String key, List<RowItem> list) {
        // Each list is stored as one JSON array string, which getEntries and getFavorites read
        // back under the same key.
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs).edit();
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jSONArray.put(StringResources.toJson((RowItem) it.next()));
        }
        editor.putString(key, jSONArray.toString()).apply();
    }

    public final List<RowItem> getEntries(String key) {
        String string = ((SharedPreferences) this.prefs).getString(key, null);
        List empty = EmptyList.INSTANCE;
        if (string == null) {
            return empty;
        }
        // As in getPlaylists, any parse failure returns an empty list rather than a partial one.
        try {
            JSONArray jSONArray = new JSONArray(string);
            IntRange range = ColorMath.range(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext) {
                JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                arrayList.add(StringResources.fromJson(jSONObject));
            }
            return arrayList;
        } catch (Exception unused) {
            return empty;
        }
    }

    public final List<RowItem> getFavorites(Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // Favorites are kept under "fav_" plus the section's enum name, one list per section.
        return getEntries("fav_" + section.name());
    }

    public final boolean updateState(int index, MediaPeriodId id) {
        Object key = this.prefs;
        Relay relay = (Relay) this.extra;
        MediaPeriodId newReference;
        // A non-null period that the relay cannot resolve returns false, and the listener
        // callbacks then drop the event; a null period stays null and still passes.
        if (id != null) {
            newReference = relay.resolve(key, id);
            if (newReference == null) {
                return false;
            }
        } else {
            newReference = null;
        }
        // The incoming window index is mapped through the relay with the same key as the period.
        int index2 = relay.index(index, key);
        EventSink eventSink = (EventSink) this.cachedId;
        // Each sink is rebuilt only when its index or period differs, so repeated events for the
        // same period reuse it; cachedId targets relay.first and state targets relay.second, and
        // only cachedId receives the callbacks below.
        if (eventSink.index != index2 || !AndroidVersion.equal(eventSink.reference, newReference)) {
            this.cachedId = new EventSink(relay.first.target, index2, newReference);
        }
        EventSink eventSink2 = (EventSink) this.state;
        if (eventSink2.index != index2 || !AndroidVersion.equal(eventSink2.reference, newReference)) {
            this.state = new EventSink(relay.second.target, index2, newReference);
        }
        return true;
    }

    public final MediaLoadData adjustTime(MediaLoadData data, MediaPeriodId id) {
        Relay relay = (Relay) this.extra;
        Object key = this.prefs;
        // Both ends are mapped with the same key, and when neither changes the original object is
        // returned without building a copy.
        long time = relay.time(data.startMs, key);
        long time2 = relay.time(data.endMs, key);
        if (time == data.startMs && time2 == data.endMs) {
            return data;
        }
        int trackType = data.trackType;
        Format format = data.trackFormat;
        int dataType = data.dataType;
        int trackSelectionReason = data.trackSelectionReason;
        Object obj = data.trackSelectionData;
        // The copy keeps every field except the two mapped times.
        return new MediaLoadData(dataType, trackType, format, trackSelectionReason, obj, time, time2);
    }

    public final void promoteAsyncCalls() {
        byte[] bArr = Util.EMPTY_BYTES;
        ArrayList arrayList = new ArrayList();
        // Calls are selected under the instance lock, but execution below happens after the lock
        // is released, so executor work never runs while the lock is held.
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.cachedId).iterator();
            Intrinsics.checkNotNullExpressionValue(it, "readyAsyncCalls.iterator()");
            while (it.hasNext()) {
                AsyncCall call = (AsyncCall) it.next();
                // At most 64 calls run at once; once that many are running, the scan stops and the
                // rest stay ready.
                if (((ArrayDeque) this.state).size() >= 64) {
                    break;
                }
                // A call whose callsPerHost count is already 5 is skipped but left in the ready
                // queue, so calls behind it can still be promoted; a promoted call's count is
                // incremented as it moves.
                if (call.callsPerHost.get() < 5) {
                    it.remove();
                    call.callsPerHost.incrementAndGet();
                    arrayList.add(call);
                    ((ArrayDeque) this.state).add(call);
                }
            }
            queueSize();
        }
        int size = arrayList.size();
        // The list was filled under the lock, so this loop works on a fixed set of calls.
        for (int i = 0; i < size; i++) {
            AsyncCall call2 = (AsyncCall) arrayList.get(i);
            ExecutorService executor = getExecutor();
            call2.getClass();
            RealCall realCall = call2.call;
            AppPrefs dispatcher = realCall.client.dispatcher;
            byte[] bArr2 = Util.EMPTY_BYTES;
            try {
                try {
                    ((ThreadPoolExecutor) executor).execute(call2);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    realCall.fail(interruptedIOException);
                    ResponseCallback responseCallback = call2.responseCallback;
                    if (!realCall.canceled) {
                        responseCallback.future.complete(StringResources.failure(interruptedIOException));
                    }
                }
            } catch (Throwable th) {
                // Any other throwable still releases the call through finishCall before
                // propagating.
                realCall.client.dispatcher.finishCall(call2);
                throw th;
            }
            realCall.client.dispatcher.finishCall(call2);
        }
    }

    public final void finished(ArrayDeque calls, Object call) {
        synchronized (this) {
            // A call missing from the deque breaks the dispatcher's bookkeeping and throws
            // AssertionError; after a successful removal, promotion runs again because a slot has
            // opened.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAsyncCalls();
    }

    public final synchronized int queueSize() {
        // Counts the calls in state plus those in extra; ready calls are not included.
        return ((ArrayDeque) this.state).size() + ((ArrayDeque) this.extra).size();
    }

    public final synchronized ExecutorService getExecutor() {
        // The pool is created on first use with no core threads, an unbounded maximum, a 60-second
        // idle timeout and a SynchronousQueue that holds no tasks, so each task goes to an idle
        // thread or to a new one; the 64-call limit in promoteAsyncCalls bounds concurrency.
        if (((ThreadPoolExecutor) this.prefs) == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
            String name = Util.NAME + " Dispatcher";
            Intrinsics.checkNotNullParameter(name, "name");
            this.prefs = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, synchronousQueue, new NamedThreadFactory(name, false));
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.prefs;
        Intrinsics.checkNotNull(threadPoolExecutor);
        return threadPoolExecutor;
    }

    public final void finishCall(AsyncCall call) {
        // The host count drops before the removal, so the promotion that finished triggers already
        // sees the freed host slot.
        call.callsPerHost.decrementAndGet();
        finished((ArrayDeque) this.state, call);
    }

    public final void putPref(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((SharedPreferences) this.prefs).edit().putString(key, value).apply();
    }

    @Override // RequestListener
    public final void onCancel(int windowIndex, MediaPeriodId mediaPeriod, MediaLoadData mediaLoadData) {
        // Every load callback follows the same pattern: updateState decides whether the event
        // applies, adjustTime maps its media times, and the primary sink receives the result.
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).upstreamDiscarded(adjustTime(mediaLoadData, mediaPeriod));
        }
    }

    @Override // RequestListener
    public final void onResponse(int windowIndex, MediaPeriodId mediaPeriod, LoadEvent loadEvent, MediaLoadData mediaLoadData) {
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).loadRecorded(loadEvent, adjustTime(mediaLoadData, mediaPeriod));
        }
    }

    @Override // RequestListener
    public final void onRequestFailed(int windowIndex, MediaPeriodId mediaPeriod, LoadEvent loadEvent, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // The error and the wasCanceled flag pass through unchanged; only the media times are
        // adjusted.
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).loadError(loadEvent, adjustTime(mediaLoadData, mediaPeriod), error, wasCanceled);
        }
    }

    @Override // RequestListener
    public final void onRequestStarted(int windowIndex, MediaPeriodId mediaPeriod, LoadEvent loadEvent, MediaLoadData mediaLoadData) {
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).loadStarted(loadEvent, adjustTime(mediaLoadData, mediaPeriod));
        }
    }

    @Override // RequestListener
    public final void onRequestDone(int windowIndex, MediaPeriodId mediaPeriod, LoadEvent loadEvent, MediaLoadData mediaLoadData) {
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).loadCompleted(loadEvent, adjustTime(mediaLoadData, mediaPeriod));
        }
    }

    @Override // RequestListener
    public final void onSuccess(int windowIndex, MediaPeriodId mediaPeriod, MediaLoadData mediaLoadData) {
        if (updateState(windowIndex, mediaPeriod)) {
            ((EventSink) this.cachedId).mediaChanged(adjustTime(mediaLoadData, mediaPeriod));
        }
    }

    @Override // Interpolator
    public final VectorValue interpolateEnd(VectorValue start, VectorValue end, VectorValue startVelocity) {
        // The end-velocity vector is copied from the first start velocity and then reused, so each
        // call overwrites the returned object, and callers must copy it to keep a result.
        if (((VectorValue) this.extra) == null) {
            this.extra = startVelocity.copy();
        }
        VectorValue vectorValue = (VectorValue) this.extra;
        if (vectorValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = vectorValue.size();
        for (int i = 0; i < size; i++) {
            VectorValue vectorValue2 = (VectorValue) this.extra;
            if (vectorValue2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            // The i-th spec from prefs computes component i on its own from the i-th start, end
            // and start velocity.
            vectorValue2.set(((Components) this.prefs).get(i).calcEnd(start.get(i), end.get(i), startVelocity.get(i)), i);
        }
        VectorValue vectorValue3 = (VectorValue) this.extra;
        if (vectorValue3 != null) {
            return vectorValue3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override // Interpolator
    public final long maxDuration(VectorValue start, VectorValue end, VectorValue startVelocity) {
        // The animation lasts as long as its longest component; an empty vector gives 0.
        IntIterator it = ColorMath.range(0, start.size()).iterator();
        long j = 0;
        while (it.hasNext) {
            int nextInt = it.nextInt();
            j = Math.max(j, ((Components) this.prefs).get(nextInt).calcDuration(start.get(nextInt), end.get(nextInt), startVelocity.get(nextInt)));
        }
        return j;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override // Interpolator
    public final VectorValue interpolateVelocity(long time, VectorValue start, VectorValue end, VectorValue startVelocity) {
        // Reuses state as the velocity vector in the same way that interpolateEnd reuses extra.
        if (((VectorValue) this.state) == null) {
            this.state = startVelocity.copy();
        }
        VectorValue vectorValue = (VectorValue) this.state;
        if (vectorValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vectorValue.size();
        for (int i = 0; i < size; i++) {
            VectorValue vectorValue2 = (VectorValue) this.state;
            if (vectorValue2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            vectorValue2.set(((Components) this.prefs).get(i).calcVelocity(time, start.get(i), end.get(i), startVelocity.get(i)), i);
        }
        VectorValue vectorValue3 = (VectorValue) this.state;
        if (vectorValue3 != null) {
            return vectorValue3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override // Interpolator
    public final VectorValue interpolateValues(long time, VectorValue start, VectorValue end, VectorValue startVelocity) {
        // cachedId starts as a copy of start, and index i is read from start, end and
        // startVelocity, so all of them need its size.
        if (((VectorValue) this.cachedId) == null) {
            this.cachedId = start.copy();
        }
        VectorValue vectorValue = (VectorValue) this.cachedId;
        if (vectorValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vectorValue.size();
        for (int i = 0; i < size; i++) {
            VectorValue vectorValue2 = (VectorValue) this.cachedId;
            if (vectorValue2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            vectorValue2.set(((Components) this.prefs).get(i).calcValue(time, start.get(i), end.get(i), startVelocity.get(i)), i);
        }
        VectorValue vectorValue3 = (VectorValue) this.cachedId;
        if (vectorValue3 != null) {
            return vectorValue3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    public final VectorValue updateVelocity(long time, VectorValue target, VectorValue current) {
        // The vector is copied from target only to get its size, since every slot is overwritten
        // below.
        if (((VectorValue) this.state) == null) {
            this.state = target.copy();
        }
        VectorValue vectorValue = (VectorValue) this.state;
        if (vectorValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vectorValue.size();
        for (int i = 0; i < size; i++) {
            VectorValue vectorValue2 = (VectorValue) this.state;
            if (vectorValue2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float velocity = current.get(i);
            ValueProvider provider = (ValueProvider) this.prefs;
            // Time arrives in nanoseconds and becomes whole milliseconds through division by
            // 1,000,000.
            long timeMs = time / 1000000L;
            // flingInfo gives the total duration and distance of a fling from the component's
            // current velocity. The elapsed fraction picks a point on the deceleration spline: 50
            // ms into a 200 ms fling gives 0.25, and a nonpositive duration uses 1.
            FlingInfo info = ((FlingCalculator) provider.value).flingInfo(velocity);
            long duration = info.duration;
            FlingResult result = FlingSpline.deceleration(duration > 0L ? (float) timeMs / duration : 1.0F);
            // The spline coefficient times distance over duration gives units per millisecond,
            // which times 1000 gives units per second, and the sign of the initial velocity sets
            // the direction.
            vectorValue2.set(Math.signum(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0F, i);
        }
        VectorValue vectorValue3 = (VectorValue) this.state;
        if (vectorValue3 != null) {
            return vectorValue3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override // Decoder
    public final DecoderResult decodeBuffer(byte[] data, int offset, int length) {
        // Hands the buffer to PgsDecoderInternal together with this decoder.
        return PgsDecoderInternal.decodeBuffer(this, data, length);
    }

    @Override // Decoder
    public final void decodeFrames(byte[] data, int offset, int length, DecoderInput input, OutputSink outputSink) {
        ByteBuf byteBuf = (ByteBuf) this.prefs;
        // Data up to offset + length is loaded into the input buffer, and reading starts at
        // offset.
        byteBuf.appendBytes(data, offset + length);
        byteBuf.setPosition(offset);
        // 0x78 starts a zlib-compressed payload
        if (byteBuf.remaining() > 0 && (byteBuf.data[byteBuf.position] & 255) == 120) {
            if (((Inflater) this.extra) == null) {
                this.extra = new Inflater();
            }
            Inflater inflater2 = (Inflater) this.extra;
            ByteBuf byteBuf3 = (ByteBuf) this.cachedId;
            // When inflation reports success, the inflated bytes from cachedId are loaded into the
            // input, so the segment loop reads decompressed data; otherwise it reads the original
            // bytes.
            if (AndroidVersion.inflateInto(byteBuf, byteBuf3, inflater2)) {
                byteBuf.appendBytes(byteBuf3.data, byteBuf3.limit);
            }
        }
        PgsState pgsState = (PgsState) this.state;
        // Each call starts from a clean composition, so no partial display set carries over from a
        // previous call.
        pgsState.width = 0;
        pgsState.height = 0;
        pgsState.x = 0;
        pgsState.y = 0;
        pgsState.bitmapWidth = 0;
        pgsState.bitmapHeight = 0;
        ByteBuf bitmapData = pgsState.buffer;
        bitmapData.setLimit(0);
        pgsState.hasPalette = false;
        ArrayList arrayList = new ArrayList();
        // Each segment is a one-byte type and a two-byte size followed by that many payload bytes,
        // and i marks where the next segment begins.
        while (byteBuf.remaining() >= 3) {
            int limit = byteBuf.limit;
            int readUByte = byteBuf.readUByte();
            int readUShort = byteBuf.readUShort();
            int i = byteBuf.position + readUShort;
            Cue cue;
            // A segment that claims more bytes than remain ends parsing by jumping to the limit.
            if (i > limit) {
                byteBuf.setPosition(limit);
                cue = null;
            } else {
                int[] iArr = pgsState.palette;
                if (readUByte != 128) {
                    switch (readUByte) {
                        case 20: {
                            // palette definition
                            if (readUShort % 5 != 2) {
                                break;
                            }
                            byteBuf.skipBytes(2);
                            // Clearing first makes every index this segment does not define a
                            // fully transparent zero color.
                            Arrays.fill(iArr, 0);
                            int i2 = readUShort / 5;
                            for (int i3 = 0; i3 < i2; i3++) {
                                // Each entry is an index, Y, Cr, Cb and alpha; fixed coefficients
                                // turn Y, Cr and Cb into red, green and blue, each clamped to
                                // 0..255, packed with alpha in the top byte, then red, green and
                                // blue.
                                int readUByte2 = byteBuf.readUByte();
                                int readUByte3 = byteBuf.readUByte();
                                int readUByte4 = byteBuf.readUByte();
                                int readUByte5 = byteBuf.readUByte();
                                int readUByte6 = byteBuf.readUByte();
                                double y = readUByte3;
                                double d = readUByte4 - 128;
                                double d2 = readUByte5 - 128;
                                // Y 128 with both chroma bytes at 128 gives d = d2 = 0, so red,
                                // green and blue all come out as 128.
                                iArr[readUByte2] = AndroidVersion.clamp((int) (y + (1.772d * d2)), 0, 255) | (AndroidVersion.clamp((int) ((y - (0.34414d * d2)) - (0.71414d * d)), 0, 255) << 8) | (AndroidVersion.clamp((int) ((1.402d * d) + y), 0, 255) << 16) | (readUByte6 << 24);
                            }
                            pgsState.hasPalette = true;
                            break;
                        }
                        case 21: {
                            // bitmap data
                            if (readUShort < 4) {
                                break;
                            }
                            // Three bytes are skipped, then bit 0x80 of the next byte marks a
                            // fragment that starts a new object and carries its own length and
                            // size fields.
                            byteBuf.skipBytes(3);
                            boolean z = (byteBuf.readUByte() & 128) != 0;
                            int i4 = readUShort - 4;
                            if (z) {
                                // The starting fragment needs seven more bytes: a three-byte data
                                // length, a width and a height.
                                if (i4 < 7) {
                                    break;
                                }
                                // That length also counts the four width and height bytes, so the
                                // bitmap holds length - 4 bytes and this fragment's own pixel
                                // bytes number size - 11.
                                int readInt = (byteBuf.readUByte() << 16) | byteBuf.readUShort();
                                if (readInt < 4) {
                                    break;
                                }
                                pgsState.bitmapWidth = byteBuf.readUShort();
                                pgsState.bitmapHeight = byteBuf.readUShort();
                                bitmapData.setLimit(readInt - 4);
                                i4 = readUShort - 11;
                            }
                            // Bytes go in at the bitmap buffer's position, capped at its limit, so
                            // later fragments add to the end. A length of 200 sets the limit to
                            // 196, a first fragment of size 100 copies 89 bytes, and a following
                            // fragment of size 111 copies the remaining 107.
                            int i5 = bitmapData.position;
                            int i6 = bitmapData.limit;
                            if (i5 < i6 && i4 > 0) {
                                int min = Math.min(i4, i6 - i5);
                                byteBuf.readBytes(bitmapData.data, i5, min);
                                bitmapData.setPosition(i5 + min);
                            }
                            break;
                        }
                        case 22:
                            // presentation composition
                            if (readUShort < 19) {
                                break;
                            }
                            pgsState.width = byteBuf.readUShort();
                            pgsState.height = byteBuf.readUShort();
                            byteBuf.skipBytes(11);
                            pgsState.x = byteBuf.readUShort();
                            pgsState.y = byteBuf.readUShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    // end of display set: build the cue from the collected state
                    int i8;
                    // A cue is built only when the composition and bitmap sizes are known, the
                    // bitmap is fully received (position equal to its nonzero limit) and a palette
                    // was seen; otherwise the display set is dropped.
                    if (pgsState.width != 0 && pgsState.height != 0 && pgsState.bitmapWidth != 0 && pgsState.bitmapHeight != 0
                            && (i8 = bitmapData.limit) != 0 && bitmapData.position == i8 && pgsState.hasPalette) {
                        bitmapData.setPosition(0);
                        // The product is computed as a long so large sizes cannot wrap; a product
                        // above Integer.MAX_VALUE drops the set and resets state before moving to
                        // the next segment.
                        long pixelCount = (long) pgsState.bitmapWidth * pgsState.bitmapHeight;
                        if (pixelCount > Integer.MAX_VALUE) {
                            cue = null;
                            pgsState.width = 0;
                            pgsState.height = 0;
                            pgsState.x = 0;
                            pgsState.y = 0;
                            pgsState.bitmapWidth = 0;
                            pgsState.bitmapHeight = 0;
                            bitmapData.setLimit(0);
                            pgsState.hasPalette = false;
                            byteBuf.setPosition(i);
                            continue;
                        }
                        int i9 = (int) pixelCount;
                        int[] iArr2 = new int[i9];
                        int i10 = 0;
                        // Run-length decoding: a nonzero byte is one pixel of that palette color.
                        // A zero byte starts a code: a following zero ends a line and writes
                        // nothing, bit 0x40 makes the run length 14 bits using one more byte, and
                        // bit 0x80 reads a further palette index for the color, while a run
                        // without it is transparent.
                        while (i10 < i9 && bitmapData.remaining() > 0) {
                            int readUByte7 = bitmapData.readUByte();
                            int next;
                            if (readUByte7 != 0) {
                                next = i10 + 1;
                                iArr2[i10] = iArr[readUByte7];
                            } else {
                                int readUByte8 = bitmapData.readUByte();
                                if (readUByte8 == 0) {
                                    continue;
                                }
                                // The bytes 0x00 0x45 0x10 give (5 << 8) | 0x10 = 1296 transparent
                                // pixels, and 0x00 0x83 0x07 give three pixels of palette entry 7.
                                int runLength = (readUByte8 & 64) == 0 ? readUByte8 & 63 : ((readUByte8 & 63) << 8) | bitmapData.readUByte();
                                int color = (readUByte8 & 128) == 0 ? 0 : iArr[bitmapData.readUByte()];
                                // Runs are cut at the pixel count, and pixels the data never
                                // reaches stay 0, so short data still yields a full-size bitmap.
                                next = Math.min(runLength + i10, i9);
                                Arrays.fill(iArr2, i10, next, color);
                            }
                            i10 = next;
                        }
                        // The Cue gets fractions of the composition: x 480 in a 1920-wide
                        // composition gives 0.25, and a bitmap 960 pixels wide gives a width
                        // fraction of 0.5.
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iArr2, pgsState.bitmapWidth, pgsState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float f = pgsState.x;
                        float f2 = pgsState.width;
                        float f3 = pgsState.y;
                        float f4 = pgsState.height;
                        float f5 = pgsState.bitmapWidth / f2;
                        float f6 = pgsState.bitmapHeight / f4;
                        cue = new Cue(null, null, null, bitmapCreateBitmap, f3 / f4, 0, 0, f / f2, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, f5, f6, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // State is reset after every end segment, whether or not a cue was built.
                    pgsState.width = 0;
                    pgsState.height = 0;
                    pgsState.x = 0;
                    pgsState.y = 0;
                    pgsState.bitmapWidth = 0;
                    pgsState.bitmapHeight = 0;
                    bitmapData.setLimit(0);
                    pgsState.hasPalette = false;
                }
                // Jumping to i skips any payload bytes a handler did not read, so short, skipped
                // or unknown segments cannot push the loop out of step.
                byteBuf.setPosition(i);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
        // All cues from this call are emitted together in one result, which may hold an empty
        // list.
        CueResult cueResult = new CueResult(arrayList, -9223372036854775807L, -9223372036854775807L);
        outputSink.emit(cueResult);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable propagates unchanged,
        // checked or not; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
