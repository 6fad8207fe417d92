/*
 * Keeps every screen's state as Compose state and changes it in response to user actions. A login
 * or saved session goes through startSession, which builds an XtreamClient (none for M3U),
 * refreshes the account and panel config, and fills each section's pool and counts from ListCache
 * or the server. It then shows the dashboard and rechecks the account every 30 minutes.
 * showSection loads one section's pool and categories, and selectCategory, onQuery and the adult
 * filter derive displayItems from them. FavStore holds favorites, positions and preferences;
 * version is bumped after writes so getters reading the store recompose.
 */
package com.calbenor.mobile

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calbenor.core.auth.AppConfig
import com.calbenor.core.auth.Authenticator
import com.calbenor.core.model.EpgProgram
import com.calbenor.core.model.Episode
import com.calbenor.core.model.Season
import com.calbenor.core.model.Session
import com.calbenor.core.model.UserInfo
import com.calbenor.core.network.M3uParser
import com.calbenor.core.network.XtreamClient
import com.calbenor.core.network.XtreamException
import java.net.URLEncoder
import java.text.Normalizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Lifetimes in milliseconds: category lists last 24h (86,400,000 ms), EPG entries 10 min, pools
 * and counts 12h.
 */
private const val LIST_TTL = 24 * 60 * 60 * 1000L          // 24h
private const val EPG_TTL = 10 * 60 * 1000L                // 10 min
/**
 * Gap between account rechecks in the endless loop at the end of startSession.
 */
private const val REFRESH_EVERY = 30 * 60 * 1000L          // 30 min
private const val POOL_TTL = 12 * 60 * 60 * 1000L          // 12h

/**
 * Ids of the synthetic categories that rebuildCategories puts ahead of the server ones.
 */
private const val TODOS = "__todos__"
private const val FAVS = "__fav__"

private const val RECENTES = "__rec__"
/**
 * Key inside a section's counts map that holds the section's full item count, read by startSession
 * for the loading status.
 */
private const val TOTAL = "__total__"

/**
 * Favorites and recents are stored per section, so every store call about a single item first
 * finds its section from the action type.
 */
fun sectionOf(item: RowItem): Section = when (item.action) {
    is ItemAction.PlayLive -> Section.CANAIS
    is ItemAction.PlayVod -> Section.FILMES
    is ItemAction.OpenSeries -> Section.SERIES
}

/** Remove o prefixo antes de '|' no nome da categoria. */
private fun cleanCat(name: String): String = if ('|' in name) name.substringAfter('|').trim() else name.trim()

/** Categorias de conteúdo adulto, escondidas até o PIN ser digitado. */
private val ADULT = Regex("adult|xxx|\\+18|18\\+", RegexOption.IGNORE_CASE)

/**
 * Lowercases, splits accented letters with NFD and drops the combining marks, so "Ação" becomes
 * "acao" and searches ignore case and accents.
 */
private fun normalize(s: String): String =
    Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/** Estado de todas as telas: sessão, listas, player, conta e preferências. */
class AppViewModel(app: Application) : AndroidViewModel(app) {
    private val store = FavStore(app)
    private val cache = ListCache(app)
    private val http = OkHttpClient()
    private val auth = Authenticator(http)
    // Null for M3U sessions and after logout; every Xtream call, EPG fetch and episode URL depends
    // on it.
    private var client: XtreamClient? = null
    private var config by mutableStateOf<AppConfig?>(null)
    private var session by mutableStateOf<SavedSession?>(null)
    // Cancelled by startSession and logout so only one loading-and-refresh loop runs.
    private var sessionJob: Job? = null
    // Checked in login so a second tap while a login is running is ignored.
    private var loginJob: Job? = null
    // Cancelled at each showSection call so a slower earlier section load cannot overwrite a newer
    // one.
    private var sectionJob: Job? = null
    /** Incrementado quando favoritos, posições ou o PIN mudam, para as leituras do FavStore recomporem. */
    private var version by mutableIntStateOf(0)

    // ---- tela e navegação ----
    var screen by mutableStateOf<Screen>(Screen.Login); private set
    // True only while the login screen was opened from the playlists. Back then returns there, and
    // the new session loads in landscape.
    var loginCancelable by mutableStateOf(false); private set
    var loadingLandscape by mutableStateOf(false); private set
    var notice by mutableStateOf<String?>(null); private set
    // Screen restored when the player is left. It is set only when entering the player from
    // another screen.
    private var playerReturn: Screen = Screen.Dashboard

    // ---- login ----
    var loading by mutableStateOf(false); private set
    var error by mutableStateOf<String?>(null); private set
    var alert by mutableStateOf<String?>(null); private set
    // Starts from the cached panel values so the login screen can offer the trial before the panel
    // answers.
    var trialEnabled by mutableStateOf(store.trialEnabledCached()); private set
    var trialHours by mutableIntStateOf(store.trialHoursCached()); private set

    // ---- carregamento e conta ----
    var loadAccountStatus by mutableStateOf<String?>(null); private set
    // One status line per section, shown on the loading screen while startSession works through
    // the sections.
    val loadStatus = mutableStateMapOf<Section, String>()
    var account by mutableStateOf<UserInfo?>(null); private set
    val isM3u: Boolean get() = session?.mode == "m3u"
    var accountOpen by mutableStateOf(false); private set
    var expiredAlert by mutableStateOf(false); private set
    var updateAlert by mutableStateOf(false); private set
    // Refreshed every 30 s by the loop in init; expiry checks and nowPlaying are computed from it.
    var now by mutableLongStateOf(System.currentTimeMillis()); private set

    // ---- conteúdo ----
    var continueItems by mutableStateOf(store.continueList()); private set
    var section by mutableStateOf(Section.CANAIS); private set
    private var serverCats by mutableStateOf<List<CategoryItem>>(emptyList())
    // Plain field holding all items of the current section; displayItems is always derived from it
    // and never fetched on its own.
    private var pool: List<RowItem> = emptyList()
    var categories by mutableStateOf<List<CategoryItem>>(emptyList()); private set
    var catIndex by mutableIntStateOf(0); private set
    var displayItems by mutableStateOf<List<RowItem>>(emptyList()); private set
    var query by mutableStateOf(""); private set
    val searching: Boolean get() = query.isNotBlank()

    // ---- canal ao vivo e EPG ----
    var currentUrl by mutableStateOf<String?>(null); private set
    val currentKey: String? get() = currentUrl
    var currentTitle by mutableStateOf(""); private set
    // Null for M3U channels, which therefore never get EPG.
    private var currentStreamId by mutableStateOf<String?>(null)
    // Bumped when the channel already playing is chosen again, so the player can restart the same
    // URL.
    var liveReload by mutableIntStateOf(0); private set
    var fullscreen by mutableStateOf(false)
    val autoplay = true
    val epgGrid = mutableStateMapOf<String, List<EpgProgram>>()
    // Stream ids with an EPG fetch in flight, so requestEpg never starts a second one for the same
    // id.
    private val epgPending = mutableSetOf<String>()
    val epg: List<EpgProgram> get() = currentStreamId?.let { epgGrid[it] }.orEmpty()
    // EPG times are in seconds, so now is divided by 1000: at now = 1,500,000 ms, a program with
    // start 1000 and end 2000 matches.
    val nowPlaying: String? get() = epg.firstOrNull { now / 1000 in it.start until it.end }?.title
    var epgGridOpen by mutableStateOf(false); private set

    // ---- séries ----
    private var seriesItem: RowItem? = null
    var seriesTitle by mutableStateOf(""); private set
    val seriesPlot: String? = null
    var seasons by mutableStateOf<List<Season>>(emptyList()); private set
    var lastEpisode by mutableStateOf<Episode?>(null); private set
    private var seasonsJob: Job? = null

    // ---- playlists ----
    var playlists by mutableStateOf(store.playlists()); private set
    val currentPlaylist: SavedSession? get() = session

    // ---- PIN adulto ----
    val hasAdult: Boolean get() = serverCats.any { ADULT.containsMatchIn(it.title) }
    var adultUnlocked by mutableStateOf(false); private set
    var pinDialog by mutableStateOf(false); private set
    var pinError by mutableStateOf<String?>(null); private set
    // Reading version makes Compose recompose this getter whenever the PIN is saved or cleared.
    val hasPin: Boolean get() = version.let { store.adultPin() != null }

    // ---- conta: validade, teste, renovação ----
    private val secondsLeft: Long? get() = account?.expDate?.takeIf { it > 0 }?.let { it - now / 1000 }
    // False without an account. A null secondsLeft counts as 1, so an account with no expiry date
    // is expired only through its flag.
    val isExpired: Boolean get() = account?.let { it.expired || (secondsLeft ?: 1) <= 0 } == true
    val isTrial: Boolean get() = account?.isTrial == true
    // The window is 2 days (172,800 s) for trials and 7 days (604,800 s) otherwise; with no expiry
    // date, Long.MAX_VALUE keeps this false.
    val expiringSoon: Boolean get() = !isExpired && (secondsLeft ?: Long.MAX_VALUE) <= (if (isTrial) 2 else 7) * 86_400L
    val expiryWarning: String? get() = if (!expiringSoon || isTrial) null else {
        // secondsLeft is non-null here because expiringSoon needs it. Days round up: 90,000 s
        // gives (90,000 + 86,399) / 86,400 = 2, and 3,600 s gives 1.
        val days = (secondsLeft!! + 86_399) / 86_400
        if (days <= 1) "Sua assinatura vence em menos de 1 dia" else "Sua assinatura vence em $days dias"
    }
    // Whole hours and leftover minutes, e.g. 9,000 s gives "2h 30min".
    val trialRemaining: String? get() = when {
        !isTrial -> null
        isExpired -> "Teste grátis expirado"
        else -> secondsLeft?.let { "Teste grátis: ${it / 3600}h ${it % 3600 / 60}min restantes" } ?: "Teste grátis"
    }
    /** Códigos e testes vêm do painel do próprio app, que oferece a renovação. */
    val isOwnServer: Boolean get() = session?.mode == "code"
    // Keeps only the digits of the configured number, and is null when none remain. URLEncoder
    // writes spaces as "+", so they are turned into %20 for the WhatsApp chat link.
    val renewLink: String? get() = config?.let { c ->
        c.whatsapp.filter(Char::isDigit).takeIf { it.isNotEmpty() }
            ?.let { "https://wa.me/$it?text=" + URLEncoder.encode(c.renewMessage, "UTF-8").replace("+", "%20") }
    }
    val expiredTitle: String get() = if (isTrial) "Teste grátis expirado" else "Assinatura vencida"
    // Falls back to the authenticator's text when no config has loaded or its message is blank.
    val expiredMessage: String get() = config?.renewMessage?.takeIf { it.isNotBlank() } ?: Authenticator.EXPIRED_MESSAGE

    // A saved session resumes directly in portrait loading. Otherwise only the panel config is
    // fetched, for the trial options on the login screen.
    init {
        val saved = store.loadSession()
        if (saved != null) startSession(saved, landscape = false)
        else viewModelScope.launch { applyConfig(auth.appConfig(Config.DEFAULT_SERVER)) }
        // Ticks for the whole life of viewModelScope, so expiry and now-playing stay current
        // without user action.
        viewModelScope.launch { while (true) { delay(30_000); now = System.currentTimeMillis() } }
    }

    // ================= navegação =================
    fun back() {
        when (screen) {
            // Overlays close one per back press, in the order PIN dialog, EPG grid, fullscreen,
            // search, and only then the dashboard.
            Screen.Content -> when {
                pinDialog -> closePin()
                epgGridOpen -> closeEpgGrid()
                fullscreen -> fullscreen = false
                query.isNotEmpty() -> onQuery("")
                else -> goDashboard()
            }
            is Screen.MovieInfo, is Screen.SeriesInfo -> screen = Screen.Content
            // Returns to the info screen of the series being browsed, or to the content list if
            // none is set.
            Screen.SeriesDetail -> screen = seriesItem?.let { Screen.SeriesInfo(it) } ?: Screen.Content
            is Screen.Player -> { screen = playerReturn; continueItems = store.continueList() }
            Screen.Playlists, Screen.Settings -> goDashboard()
            // The first login screen ignores back; only one opened to add a playlist can be
            // cancelled.
            Screen.Login -> if (loginCancelable) cancelAddPlaylist()
            else -> Unit
        }
    }

    fun goDashboard() {
        fullscreen = false; epgGridOpen = false; pinDialog = false
        continueItems = store.continueList()
        screen = Screen.Dashboard
    }

    fun dismissNotice() { notice = null }
    fun clearError() { error = null }
    fun dismissAlert() { alert = null }
    fun openAccount() { accountOpen = true }
    fun closeAccount() { accountOpen = false }
    fun openSettings() { screen = Screen.Settings }
    fun openPlaylists() { playlists = store.playlists(); screen = Screen.Playlists }
    fun dismissExpired() { expiredAlert = false }
    fun dismissUpdate() { updateAlert = false }
    fun openUpdate() { config?.updateUrl?.takeIf { it.isNotBlank() }?.let(::openLink); updateAlert = false }
    fun openWhatsApp() { renewLink?.let(::openLink) }

    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required. Any
    // failure, such as no app able to open the link, becomes a notice.
    private fun openLink(url: String) {
        runCatching {
            getApplication<Application>().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { notice = "Não foi possível abrir o link." }
    }

    // ================= login =================
    fun loginXtream(server: String, user: String, pass: String) = login("xtream") { auth.loginXtream(server, user, pass) }
    fun loginCode(serverUrl: String, code: String) = login("code") { auth.loginCode(serverUrl, code) }
    fun loginM3u(url: String) = login("m3u") { auth.loginM3u(url) }
    // Trial errors go to alert instead of error, and the request carries this device's id.
    fun createTrial(name: String, phone: String) =
        login("code", onError = { alert = it }) { auth.createTrial(Config.DEFAULT_SERVER, store.deviceId(), name, phone) }

    // Returns at once while a login runs. On success the session is saved, added to playlists and
    // started; loading is cleared in finally on every outcome.
    private fun login(mode: String, onError: (String) -> Unit = { error = it }, block: suspend () -> Session) {
        if (loginJob?.isActive == true) return
        loading = true
        loginJob = viewModelScope.launch {
            try {
                val s = block()
                // For M3U the returned server field is the playlist URL, so it is stored as m3uUrl
                // with empty credentials.
                val saved = if (mode == "m3u") SavedSession(mode, "", "", "", s.server)
                else SavedSession(mode, s.server, s.username, s.password, "")
                store.saveSession(saved.mode, saved.server, saved.user, saved.pass, saved.m3uUrl)
                store.addPlaylist(saved)
                playlists = store.playlists()
                // Read before being reset, so a playlist added from inside the app loads in
                // landscape.
                val fromInside = loginCancelable
                loginCancelable = false
                startSession(saved, landscape = fromInside)
            } catch (e: XtreamException) {
                onError(e.message ?: "Não foi possível entrar.")
            } catch (e: Exception) {
                onError("Não foi possível conectar ao servidor. Confira o endereço e a internet.")
            } finally {
                loading = false
            }
        }
    }

    fun startAddPlaylist() { loginCancelable = true; screen = Screen.Login }
    fun cancelAddPlaylist() { loginCancelable = false; screen = Screen.Playlists }

    fun useSavedPlaylist(p: SavedSession) {
        // Choosing the session already open only returns to the dashboard, keeping the loaded
        // lists.
        if (session?.sameAs(p) == true) { goDashboard(); return }
        store.saveSession(p.mode, p.server, p.user, p.pass, p.m3uUrl)
        store.addPlaylist(p)
        playlists = store.playlists()
        startSession(p, landscape = true)
    }

    fun removePlaylist(p: SavedSession) { store.removePlaylist(p); playlists = store.playlists() }

    // ================= sessão e listas =================
    /** Liga a sessão: conta, configuração do painel e as listas de cada seção, e então o início. */
    private fun startSession(s: SavedSession, landscape: Boolean) {
        sessionJob?.cancel()
        // Only a different session clears per-session state: the saved tab state (if a session was
        // open), the current channel, EPG and the adult unlock.
        if (session?.sameAs(s) != true) {
            if (session != null) store.clearTabState()
            currentUrl = null; currentTitle = ""; currentStreamId = null
            epgGrid.clear(); epgPending.clear(); adultUnlocked = false
        }
        session = s
        client = if (s.mode == "m3u") null else XtreamClient(s.server, s.user, s.pass, http)
        account = null; loadAccountStatus = null; loadStatus.clear()
        loadingLandscape = landscape
        screen = Screen.Loading
        sessionJob = viewModelScope.launch {
            refreshAccount()
            // M3U playlists only have channels, so only that section is counted.
            for (sec in if (isM3u) listOf(Section.CANAIS) else Section.entries) {
                val name = sec.label.lowercase()
                loadStatus[sec] = "Carregando $name…"
                // counts loads the pool on a cache miss, e.g. "1250 canais". Cancellation is
                // rethrown so a newer session stops this loop; other failures only mark that
                // section.
                loadStatus[sec] = try { "${counts(sec)[TOTAL] ?: 0} $name" } catch (e: CancellationException) { throw e } catch (e: Exception) { "falha ao carregar $name" }
            }
            continueItems = store.continueList()
            screen = Screen.Dashboard
            if (isExpired) expiredAlert = true
            // Runs until startSession or logout cancels sessionJob, raising the expiry alert after
            // each check.
            while (true) {
                delay(REFRESH_EVERY)
                refreshAccount()
                if (isExpired) expiredAlert = true
            }
        }
    }

    /** A conta (Xtream) e a configuração do painel do app. */
    private suspend fun refreshAccount() {
        // Only Xtream and code sessions have a client. M3U skips the account check and only
        // refreshes the config, always from DEFAULT_SERVER.
        client?.let { c ->
            loadAccountStatus = "Verificando assinatura…"
            account = try { c.userInfo() } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
            loadAccountStatus = when {
                account == null -> "Servidor sem resposta"
                isExpired -> "Assinatura vencida"
                else -> "Assinatura ativa"
            }
        }
        applyConfig(auth.appConfig(Config.DEFAULT_SERVER))
    }

    private fun applyConfig(c: AppConfig) {
        config = c
        trialEnabled = c.trialEnabled
        trialHours = c.trialHours
        store.saveTrialConfig(c.trialEnabled, c.trialHours)
        // Shown when the panel reports a newer version code than this build and gives an update
        // URL.
        updateAlert = c.latestVersion > BuildConfig.VERSION_CODE && c.updateUrl.isNotBlank()
        // 0 is what a panel that gave no version (or did not answer) yields: the lists stay.
        val old = store.catalogVersion()
        // A new non-zero catalog version is saved. Cached lists are cleared unless the stored
        // value is -1; e.g. stored 3 and panel 4 clears the cache and saves 4.
        if (c.catalogVersion != 0 && c.catalogVersion != old) {
            if (old != -1) cache.clear()
            store.saveCatalogVersion(c.catalogVersion)
        }
    }

    // Keys combine kind, mode, server, user, M3U URL and section, so playlists never share
    // entries, e.g. "pool:xtream|S|U|:CANAIS".
    private fun key(kind: String, sec: Section): String =
        session.let { "$kind:${it?.mode}|${it?.server}|${it?.user}|${it?.m3uUrl}:${sec.name}" }

    /** Todos os itens da seção, do cache (POOL_TTL) ou do servidor; grava também as contagens. */
    private suspend fun loadPool(sec: Section): List<RowItem> {
        // A cache hit returns early; counts are written only on a fresh load and expire with the
        // same 12h lifetime.
        cache.getItems(key("pool", sec), POOL_TTL)?.let { return it }
        val c = client
        val items = when {
            c == null -> m3uItems()
            // Live URLs follow baseUrl/live/user/pass/streamId.ts, and the stream id is kept for
            // EPG lookups.
            sec == Section.CANAIS -> c.liveStreams().map {
                RowItem(it.name, it.logo, ItemAction.PlayLive("${c.baseUrl}/live/${session!!.user}/${session!!.pass}/${it.streamId}.ts", it.streamId), categoryId = it.categoryId)
            }
            sec == Section.FILMES -> c.vodStreams().map {
                RowItem(it.name, it.cover, ItemAction.PlayVod("${c.baseUrl}/movie/${session!!.user}/${session!!.pass}/${it.streamId}.${it.containerExt}"), it.plot, it.categoryId)
            }
            else -> c.seriesList().map { RowItem(it.name, it.cover, ItemAction.OpenSeries(it.seriesId), it.plot, it.categoryId) }
        }
        cache.putItems(key("pool", sec), items)
        // Counts per category id, with a missing id counted under "", plus TOTAL; items in "1",
        // "1", "2" give {"1": 2, "2": 1, TOTAL: 3}.
        cache.putCounts(key("counts", sec), items.groupingBy { it.categoryId.orEmpty() }.eachCount() + (TOTAL to items.size))
        return items
    }

    // On a miss, loadPool rewrites the counts and they are read again; an empty map is returned if
    // they are still missing.
    private suspend fun counts(sec: Section): Map<String, Int> =
        cache.getCounts(key("counts", sec), POOL_TTL) ?: run { loadPool(sec); cache.getCounts(key("counts", sec), POOL_TTL).orEmpty() }

    // The blocking OkHttp call runs on the IO dispatcher. A non-success status throws
    // XtreamException, so showSection shows "HTTP <code>".
    private suspend fun m3uItems(): List<RowItem> = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(session!!.m3uUrl).header("User-Agent", XtreamClient.USER_AGENT).build()
        val body = http.newCall(req).execute().use { r ->
            if (!r.isSuccessful) throw XtreamException("HTTP ${r.code}")
            r.body?.string().orEmpty()
        }
        // The playlist's group becomes the category, and the stream id is null, so M3U channels
        // never request EPG.
        M3uParser.parse(body).map { RowItem(it.name, it.logo, ItemAction.PlayLive(it.url, null), categoryId = it.group) }
    }

    private suspend fun loadCategories(sec: Section): List<CategoryItem> {
        cache.getCategories(key("cats", sec), LIST_TTL)?.let { return it }
        val c = client
        val cats = when {
            // M3U has no category endpoint: categories are the distinct groups of pool, with each
            // group as both id and title. This needs pool already set for the section, as
            // showSection does.
            c == null -> pool.mapNotNull { it.categoryId }.distinct().map { CategoryItem(it, it) }
            sec == Section.CANAIS -> c.liveCategories().map { CategoryItem(it.id, it.name) }
            sec == Section.FILMES -> c.vodCategories().map { CategoryItem(it.id, it.name) }
            else -> c.seriesCategories().map { CategoryItem(it.id, it.name) }
        }
        cache.putCategories(key("cats", sec), cats)
        return cats
    }

    // ================= conteúdo =================
    fun openContent(s: Section) = showSection(s) { screen = Screen.Content }
    fun switchSection(s: Section) = showSection(s) {}

    // M3U sessions cannot open films or series.
    private fun showSection(s: Section, then: () -> Unit) {
        if (isM3u && s != Section.CANAIS) { notice = "Filmes e séries só no login Xtream ou por código."; return }
        loading = true
        sectionJob?.cancel()
        sectionJob = viewModelScope.launch {
            try {
                pool = loadPool(s)
                serverCats = loadCategories(s)
                // Section, category and search change only after both loads succeed; on failure
                // the previous section stays and a notice explains.
                section = s
                query = ""
                rebuildCategories(store.lastCat(s) ?: TODOS)
                // With nothing playing, the last saved channel is tuned without being added to
                // recents again.
                if (s == Section.CANAIS && currentUrl == null) store.lastChannel()?.let { setChannel(it, remember = false) }
                then()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                notice = e.message?.takeIf { e is XtreamException } ?: "Não foi possível carregar ${s.label.lowercase()}."
            } finally {
                // A cancelled job leaves loading alone, because the job that replaced it has
                // already set it and is still running.
                if (isActive) loading = false
            }
        }
    }

    // Ids of server categories whose title matches ADULT, recomputed on each read and empty once
    // the PIN has unlocked them.
    private val hiddenCats: Set<String> get() =
        if (adultUnlocked) emptySet() else serverCats.filter { ADULT.containsMatchIn(it.title) }.map { it.id }.toSet()

    private fun visiblePool(): List<RowItem> = hiddenCats.let { h -> pool.filter { it.categoryId !in h } }

    private fun rebuildCategories(selectId: String) {
        val hidden = hiddenCats
        // The three synthetic categories always come first, then visible server categories with
        // the prefix before '|' removed.
        categories = listOf(CategoryItem(FAVS, "Favoritos"), CategoryItem(RECENTES, "Recentes"), CategoryItem(TODOS, "Todos")) +
            serverCats.filter { it.id !in hidden }.map { CategoryItem(it.id, cleanCat(it.title)) }
        selectCategory(categories.indexOfFirst { it.id == selectId }.takeIf { it >= 0 } ?: 2)
    }

    private fun refreshCategories() = rebuildCategories(categories.getOrNull(catIndex)?.id ?: TODOS)

    // An out-of-range index is ignored. A valid one clears the search and remembers the category
    // for the section.
    fun selectCategory(i: Int) {
        val c = categories.getOrNull(i) ?: return
        catIndex = i
        query = ""
        store.saveLastCat(section, c.id)
        displayItems = itemsOf(c.id)
    }

    private fun itemsOf(id: String): List<RowItem> = when (id) {
        FAVS -> store.favorites(section)
        RECENTES -> store.recents(section)
        TODOS -> visiblePool()
        else -> pool.filter { it.categoryId == id }
    }

    /** Busca na seção inteira: cada palavra precisa aparecer no título, sem acento nem caixa. */
    fun onQuery(q: String) {
        query = q
        // A blank query restores the current category's list instead of searching.
        if (q.isBlank()) { categories.getOrNull(catIndex)?.let { displayItems = itemsOf(it.id) }; return }
        // Each word must appear in the title. The joined form catches spacing differences:
        // "spiderman" matches "Spider Man" though its single word does not.
        val words = normalize(q).split(' ').filter { it.isNotBlank() }
        val joined = words.joinToString("")
        displayItems = visiblePool().filter { item ->
            val t = normalize(item.title)
            words.all { it in t } || joined in t.replace(" ", "")
        }.sortedBy { !normalize(it.title).startsWith(words.first()) }.take(500)
    }

    fun onItem(item: RowItem) {
        // An expired account blocks every item and shows the expired alert instead.
        if (isExpired) { expiredAlert = true; return }
        when (val a = item.action) {
            is ItemAction.PlayLive -> if (a.url == currentUrl) liveReload++ else setChannel(item, remember = true)
            is ItemAction.PlayVod -> screen = Screen.MovieInfo(item)
            is ItemAction.OpenSeries -> openSeries(item, a.seriesId)
        }
    }

    // remember is false only for the automatic restore, so resuming does not reorder recents.
    private fun setChannel(item: RowItem, remember: Boolean) {
        val a = item.action as? ItemAction.PlayLive ?: return
        currentUrl = a.url
        currentTitle = item.title
        currentStreamId = a.streamId
        if (remember) { store.saveLastChannel(item); store.addRecent(Section.CANAIS, item) }
        a.streamId?.let(::requestEpg)
    }

    fun prevChannel() = moveChannel(-1)
    fun nextChannel() = moveChannel(1)

    // Steps through the live items of displayItems, so it follows the current category or search.
    // mod wraps both ways: with 5 channels, 4 + 1 gives 0 and 0 − 1 gives 4; an unlisted channel
    // jumps to the first.
    private fun moveChannel(delta: Int) {
        val channels = displayItems.filter { it.action is ItemAction.PlayLive }
        if (channels.isEmpty()) return
        val i = channels.indexOfFirst { (it.action as ItemAction.PlayLive).url == currentUrl }
        setChannel(channels[if (i < 0) 0 else (i + delta).mod(channels.size)], remember = true)
    }

    // ================= favoritos e progresso =================
    fun isFav(item: RowItem): Boolean = version.let { store.isFav(sectionOf(item), item) }

    fun toggleFav(item: RowItem) {
        val sec = sectionOf(item)
        store.toggleFav(sec, item)
        version++
        notice = if (store.isFav(sec, item)) "Adicionado aos favoritos" else "Removido dos favoritos"
        // The visible list is replaced only while it is this section's Favoritos and no search is
        // active.
        if (sec == section && categories.getOrNull(catIndex)?.id == FAVS && !searching) displayItems = store.favorites(sec)
    }

    fun progress(url: String): Float = version.let { store.progress(url) }
    fun resumePosition(url: String): Long = store.position(url)
    fun savePosition(url: String, positionMs: Long, durationMs: Long) {
        store.savePosition(url, positionMs, durationMs)
        // version is bumped so progress bars reading the store recompose.
        version++
        continueItems = store.continueList()
    }
    fun resizeFor(url: String?): Int? = url?.let(store::resizeFor)
    fun saveResize(url: String?, mode: Int) { if (url != null) store.saveResize(url, mode) }

    /** Com o formato HLS escolhido, o .ts de um canal ao vivo vira .m3u8. */
    fun playUrl(url: String): String =
        if (store.liveFormat() == "m3u8" && url.endsWith(".ts")) url.removeSuffix(".ts") + ".m3u8" else url

    // ================= filmes e séries =================
    fun playVod(item: RowItem) {
        val url = (item.action as? ItemAction.PlayVod)?.url ?: return
        // Items with a subtitle, such as episode entries from the continue list, are not added to
        // film recents.
        if (item.subtitle == null) store.addRecent(Section.FILMES, item)
        store.addContinue(item)
        openPlayer(url, item.title, item.subtitle)
    }

    private fun openPlayer(url: String, title: String, subtitle: String?) {
        if (isExpired) { expiredAlert = true; return }
        // Not overwritten while already in the player, so back always leaves to the screen the
        // player was opened from.
        if (screen !is Screen.Player) playerReturn = screen
        screen = Screen.Player(url, title, subtitle)
    }

    // The info screen shows at once with no seasons, and they arrive in the background. A previous
    // fetch is cancelled so another series' seasons cannot land here; without a client the list
    // stays empty.
    private fun openSeries(item: RowItem, id: String) {
        seriesItem = item
        seriesTitle = item.title
        seasons = emptyList()
        lastEpisode = store.lastEpisode(id)
        screen = Screen.SeriesInfo(item)
        seasonsJob?.cancel()
        seasonsJob = viewModelScope.launch {
            seasons = try { client?.seriesSeasons(id).orEmpty() } catch (e: Exception) { notice = "Não foi possível carregar os episódios."; emptyList() }
        }
    }

    fun episodeUrl(ep: Episode): String? =
        client?.let { c -> session?.let { "${c.baseUrl}/series/${it.user}/${it.pass}/${ep.id}.${ep.containerExt}" } }

    fun playEpisode(ep: Episode) {
        val series = seriesItem ?: return
        val url = episodeUrl(ep) ?: return
        // seriesItem is set only by openSeries, which receives items with an OpenSeries action.
        val id = (series.action as ItemAction.OpenSeries).seriesId
        store.saveLastEpisode(id, ep)
        lastEpisode = ep
        store.addRecent(Section.SERIES, series)
        // E.g. "T2 E5 · <episode title>".
        val subtitle = "T${ep.seasonNum} E${ep.episodeNum} · ${ep.title}"
        // Stored as PlayVod with the episode URL so the continue row can replay it through
        // playVod.
        store.addContinue(RowItem(series.title, ep.image ?: series.image, ItemAction.PlayVod(url), ep.plot, series.categoryId, subtitle))
        openPlayer(url, series.title, subtitle)
    }

    fun continueSeries() { lastEpisode?.let(::playEpisode) }

    fun playSeriesFromStart() {
        viewModelScope.launch {
            // Waits for an in-flight season load; then, e.g. for seasons with 0 and 10 episodes,
            // the second season's first episode plays.
            seasonsJob?.join()
            val first = seasons.firstOrNull { it.episodes.isNotEmpty() }?.episodes?.first()
            if (first == null) notice = "Esta série ainda não tem episódios disponíveis." else playEpisode(first)
        }
    }

    fun openEpisodes() { screen = Screen.SeriesDetail }

    // ================= EPG =================
    fun requestEpg(streamId: String) {
        val c = client ?: return
        // Skips M3U sessions, ids already in the grid and ids already pending, since add returns
        // false for a duplicate.
        if (streamId in epgGrid || !epgPending.add(streamId)) return
        viewModelScope.launch {
            val key = "epgx:$streamId"
            // Cached EPG is reused for 10 min. A failed fetch stores an empty list, so the id is
            // not retried until the grid is cleared by a session change or logout.
            epgGrid[streamId] = cache.getEpg(key, EPG_TTL)
                ?: try { c.shortEpg(streamId, 40).also { cache.putEpg(key, it) } } catch (e: Exception) { emptyList() }
            epgPending.remove(streamId)
        }
    }

    fun openEpgGrid() { epgGridOpen = true }
    fun closeEpgGrid() { epgGridOpen = false }

    // ================= PIN adulto =================
    fun openAdult() {
        // Tapping while unlocked relocks at once without asking for the PIN.
        if (adultUnlocked) {
            adultUnlocked = false
            refreshCategories()
        } else {
            pinError = null
            pinDialog = true
        }
    }

    fun unlockAdult(pin: String) {
        if (!pinFormatOk(pin)) return
        val saved = store.adultPin()
        // With no saved PIN, the first valid one entered becomes the PIN and unlocks.
        if (saved == null) { store.saveAdultPin(pin); version++ }
        else if (saved != pin) { pinError = "PIN incorreto."; return }
        adultUnlocked = true
        closePin()
        refreshCategories()
    }

    fun closePin() { pinDialog = false; pinError = null }

    /** O PIN tem 4 números; senão a mensagem vai para [pinError]. */
    private fun pinFormatOk(pin: String): Boolean =
        (pin.length == 4 && pin.all(Char::isDigit)).also { if (!it) pinError = "Digite 4 números." }

    // ================= configurações =================
    val liveFormat: String get() = version.let { store.liveFormat() }
    val bufferMode: String get() = version.let { store.bufferMode() }
    val decoder: String get() = version.let { store.decoder() }
    fun setPlayerPref(key: String, value: String) { store.setPlayerPref(key, value); version++ }

    /** Troca o PIN adulto (4 números, como no PinDialog); o conteúdo adulto volta a pedir o PIN. */
    fun changePin(pin: String): Boolean {
        // An invalid PIN returns false with pinError set; a valid one replaces the PIN and relocks
        // adult content.
        if (!pinFormatOk(pin)) return false
        store.saveAdultPin(pin)
        lockAdult("PIN salvo")
        return true
    }

    fun clearPin() { store.clearAdultPin(); lockAdult("PIN removido") }

    private fun lockAdult(message: String) {
        pinError = null
        // version is bumped so hasPin recomposes; the categories are rebuilt only if adult content
        // was unlocked.
        version++
        notice = message
        if (adultUnlocked) { adultUnlocked = false; refreshCategories() }
    }

    /** Apaga as listas guardadas e carrega tudo de novo do servidor. */
    fun reloadLists() {
        // Empties every cached list, so startSession's counts go back to the server; the same
        // session keeps its current channel and EPG.
        cache.clear()
        session?.let { startSession(it, landscape = true) }
    }

    /** Sai da conta: a sessão salva some, as playlists ficam. */
    fun logout() {
        sessionJob?.cancel()
        // Only the active session is cleared; saved playlists and cached lists stay.
        store.clearSession()
        session = null; client = null; account = null; config = null
        currentUrl = null; currentTitle = ""; currentStreamId = null
        epgGrid.clear(); epgPending.clear(); adultUnlocked = false; expiredAlert = false
        screen = Screen.Login
    }
}
