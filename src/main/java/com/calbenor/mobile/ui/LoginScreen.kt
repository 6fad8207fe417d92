/*
 * Builds the Compose sign-in screen, which offers three ways to log in: an access code, an Xtream
 * host with user and password, or an M3U list link. Every action goes to AppViewModel. LoginScreen
 * keeps the chosen tab and the dialog flags in remembered local state and shows one form at a
 * time. It draws the privacy dialog, the trial dialog and the error and alert banners over the
 * card. Each form keeps its own text state and calls an AppViewModel login method through
 * PrimaryButton, which ignores taps while the model reports loading. Segment, AstroField,
 * PrimaryButton and SecondaryButton give the switcher, inputs and buttons the same rounded,
 * bordered style.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel

/**
 * Fill behind every AstroField, drawn partly transparent through copy(alpha = 0.85f).
 */
private val FieldBg = Color(0xFF0F0826).copy(alpha = 0.85f)
/**
 * Translucent white border shared by AstroField, unselected Segment tabs and the disabled
 * PrimaryButton.
 */
private val FieldEdge = Color.White.copy(alpha = 0.22f)

@Composable
fun LoginScreen(vm: AppViewModel) {
    // Index into tabs: 0 shows CodeForm, 1 shows XtreamForm, and any other value shows M3uForm.
    var tab by remember { mutableIntStateOf(0) }
    // Set to true by CodeForm's trial link. It is cleared when the trial dialog is confirmed or
    // dismissed.
    var confirmTrial by remember { mutableStateOf(false) }
    var showPrivacy by remember { mutableStateOf(false) }

    // The order of these labels must match the branches of the when on tab, because Segment i sets
    // tab to i.
    val tabs = listOf("Código", "Xtream", "M3U")
    val shape = RoundedCornerShape(12.dp)

    // A Box is the root so that the dialogs and alerts declared after the Column are drawn above
    // it, since later Box children draw on top.
    Box(Modifier.fillMaxSize().background(Astro.metalBg), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            AstroLogo(height = 52.dp, fontSize = 30.sp)
            Spacer(Modifier.height(24.dp))

            // Login card
            Box(
                modifier = Modifier.widthIn(max = 460.dp).fillMaxWidth().heightIn(min = 324.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The outer Box keeps the card area at least 324dp tall and at most 460dp wide.
                // This inner Box is the visible clipped, bordered card.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .clip(shape).background(Astro.steel).border(1.dp, Astro.steelEdge, shape),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A 2dp translucent highlight along the card's top edge. It is declared before
                    // the Column, so the content draws over it.
                    Box(
                        Modifier.fillMaxWidth().height(2.dp).align(Alignment.TopCenter)
                            .background(Color.White.copy(alpha = 0.35f))
                    )
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        // Method switcher
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Each Segment gets weight 1f, so the three tabs split the row width
                            // equally.
                            tabs.forEachIndexed { i, label ->
                                Segment(label, tab == i, Modifier.weight(1f)) { tab = i }
                            }
                        }

                        // Only the chosen form is in composition. Switching tabs drops the other
                        // forms' remembered text, so a typed code is empty again after visiting
                        // Xtream and coming back.
                        when (tab) {
                            0 -> CodeForm(vm, onTrial = { confirmTrial = true })
                            1 -> XtreamForm(vm)
                            else -> M3uForm(vm)
                        }

                        // The model decides when a login attempt can be cancelled. The button then
                        // calls cancelAddPlaylist.
                        if (vm.loginCancelable) {
                            SecondaryButton("Cancelar", enabled = true) { vm.cancelAddPlaylist() }
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            Text(
                "Política de privacidade",
                color = Astro.textMuted,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clip(RoundedCornerShape(6.dp))
                    .focusRing(RoundedCornerShape(6.dp))
                    .clickable { showPrivacy = true }
                    .padding(6.dp),
            )
        }
        // The overlays are declared after the scrolling Column, so they cover the login card.
        if (showPrivacy) PrivacyDialog { showPrivacy = false }
        if (confirmTrial) {
            // onConfirm first hides the dialog and then calls createTrial. The outcome appears
            // through vm.error or vm.alert below.
            TrialDialog(
                vm,
                onConfirm = { name, phone ->
                    confirmTrial = false
                    vm.createTrial(name, phone)
                },
                onDismiss = { confirmTrial = false },
            )
        }

        // The banners come after the dialogs in the Box, so they draw over an open dialog. If both
        // error and alert are set, the alert draws on top.
        vm.error?.let {
            AstroAlert("Não foi possível entrar", it, onDismiss = { vm.clearError() })
        }
        vm.alert?.let { AstroAlert("Teste grátis", it, onDismiss = { vm.dismissAlert() }) }
    }
}

@Composable
private fun TrialDialog(model: AppViewModel, onConfirm: (String, String) -> Unit, onDismiss: () -> Unit) {
    // This state lives inside the dialog, which leaves composition when confirmTrial is false, so
    // each opening starts with empty fields.
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    // The name needs at least two characters once surrounding spaces are trimmed.
    val validName = name.trim().length >= 2
    // Only digits count, so spaces, parentheses and dashes are ignored. For example, "(11)
    // 9876-5432" has 10 digits and passes, while 9 digits or 14 digits fail.
    val validPhone = phone.filter { it.isDigit() }.length in 10..13
    // The confirm button stays disabled until both the name rule and the phone rule hold.
    val enabled = validName && validPhone
    val shape = RoundedCornerShape(10.dp)

    // A tap anywhere on the dimmed backdrop dismisses the dialog. indication = null suppresses the
    // ripple on this large area.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.65f))
            .then(Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onDismiss() }),
        contentAlignment = Alignment.Center,
    ) {
        // Swallows taps so they don't reach the dismissing backdrop
        Column(
            Modifier.widthIn(max = 480.dp).fillMaxWidth(0.84f)
                .clip(shape).background(Astro.steel).border(1.dp, Astro.steelEdge, shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {}.padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // trialHours comes from the model, so the title and the description below always show
            // the same number.
            Text(
                "Criar teste grátis de ${model.trialHours} horas",
                color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold,
                fontFamily = Astro.display,
            )
            Text(
                "Você ganha ${model.trialHours} horas de acesso para conhecer o aplicativo. Diga quem você é:",
                color = Astro.textSoft, fontSize = 14.sp,
            )
            // Input is cut to 60 characters on every change, so a longer paste keeps only its
            // first 60.
            AstroField(name, { name = it.take(60) }, "Nome", Icons.Filled.Person,
                KeyboardOptions(capitalization = KeyboardCapitalization.Words))
            // The phone field allows 20 raw characters, leaving room for formatting around the 10
            // to 13 digits that validation counts.
            AstroField(phone, { phone = it.take(20) }, "WhatsApp com DDD", Icons.Filled.Phone,
                KeyboardOptions(keyboardType = KeyboardType.Phone))
            Spacer(Modifier.height(2.dp))
            // The name and phone are passed exactly as typed, untrimmed. While the model is
            // loading, the button shows a spinner and ignores taps.
            PrimaryButton("Criar e entrar", enabled, model.loading) { onConfirm(name, phone) }
            SecondaryButton("Cancelar", enabled = true) { onDismiss() }
        }
    }
}

/**
 * Draws one switcher tab. When selected, it has the accent fill and bold text with no border. When
 * unselected, it has the outline fill with a FieldEdge border and medium-weight text. maxLines = 1
 * keeps the equal-width tabs to one row.
 */
@Composable
private fun Segment(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier.clip(shape).then(
            if (selected) Modifier.background(Astro.accentBrush)
            else Modifier.background(Astro.outlineFill).border(1.dp, FieldEdge, shape)
        ).focusRing(shape).clickable { onClick() }.padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            fontFamily = Astro.display, maxLines = 1)
    }
}

/**
 * Draws an icon, a single-line BasicTextField and an optional trailing slot in a 48dp rounded row.
 * big raises the height to 56dp and centers bold 22sp text with 6sp letter spacing, which CodeForm
 * uses for codes. The caller owns the value and any limits on it, through onChange.
 */
@Composable
private fun AstroField(
    value: String,
    onChange: (String) -> Unit,
    placeholder: String,
    icon: ImageVector,
    keyboard: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    big: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier.fillMaxWidth().height(if (big) 56.dp else 48.dp)
            .clip(shape).background(FieldBg).border(1.dp, FieldEdge, shape)
            .focusRing(shape).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(20.dp), tint = Astro.textMuted)
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the text area take the space between the icon and the trailing content.
        Box(Modifier.weight(1f), contentAlignment = if (big) Alignment.Center else Alignment.CenterStart) {
            // BasicTextField has no placeholder, so a muted Text sits beneath it in the same Box
            // and shows only while the value is empty.
            if (value.isEmpty()) {
                Text(placeholder, color = Astro.textMuted,
                    fontSize = if (big) 16.sp else 15.sp, fontWeight = FontWeight.Medium,
                    fontFamily = Astro.body, letterSpacing = 0.sp)
            }
            BasicTextField(
                value = value,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = if (big) TextStyle(
                    color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold,
                    fontFamily = Astro.display, letterSpacing = 6.sp,
                    textAlign = TextAlign.Center,
                ) else TextStyle(
                    color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold,
                    fontFamily = Astro.body,
                ),
                keyboardOptions = keyboard,
                singleLine = true,
                visualTransformation = transformation,
                cursorBrush = SolidColor(Astro.accentHi),
            )
        }
        // Appended after the text area. XtreamForm uses this slot for the show/hide password icon.
        trailing?.invoke()
    }
}

/**
 * Has three looks. Enabled shows the accent fill and a violet border. Loading keeps the accent
 * look even when enabled is false and swaps the label for a spinner. Otherwise it shows the muted
 * outline. The click handler runs only when enabled and not loading, so taps during a request do
 * nothing.
 */
@Composable
private fun PrimaryButton(label: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = Modifier.fillMaxWidth().height(48.dp).clip(shape)
            .then(
                if (enabled || loading) Modifier
                    .background(Astro.accentBrush)
                    .border(1.dp, Color(0xFF8B5CF6).copy(alpha = 0.8f), shape)
                else Modifier.background(Astro.outlineFill).border(1.dp, FieldEdge, shape)
            )
            .focusRing(shape)
            .clickable(enabled = enabled && !loading) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // A 1dp top highlight, drawn only in the accent states.
        if (enabled || loading) Box(
            Modifier.fillMaxWidth().height(1.dp).align(Alignment.TopCenter)
                .background(Color.White.copy(alpha = 0.35f))
        )
        // The spinner replaces the label for as long as loading is true.
        if (loading)
            CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
        else
            Text(label, color = if (enabled || loading) Color.White else Astro.textMuted,
                fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.body)
    }
}

/**
 * Always drawn with the outline style. enabled only controls whether taps register, and both
 * callers here pass true.
 */
@Composable
private fun SecondaryButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp).clip(shape)
            .background(Astro.outlineFill).border(1.dp, Astro.outlineEdge, shape)
            .focusRing(shape)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.body)
    }
}

// ── Forms ───────────────────────────────────────────────────────────────────

@Composable
private fun CodeForm(model: AppViewModel, onTrial: () -> Unit) {
    // The code is kept locally and lost when the tab changes, because the form leaves composition.
    var code by remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each change is uppercased and cut to 12 characters. For example, pasting
        // "abc-123-def-456" stores "ABC-123-DEF-".
        AstroField(code, { code = it.uppercase().take(12) }, "Código", Icons.Filled.VpnKey,
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                keyboardType = KeyboardType.Ascii,
            ),
            big = true)
        // Enabled once the code is not blank. The trimmed code is sent together with
        // Config.DEFAULT_SERVER as the server.
        PrimaryButton("Entrar", code.isNotBlank(), model.loading) {
            model.loginCode(com.calbenor.mobile.Config.DEFAULT_SERVER, code.trim())
        }
        // The trial link appears only when the model enables trials. It ignores taps while a
        // request is loading, and a tap sets confirmTrial through onTrial.
        if (model.trialEnabled) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text("Não tem conta? ", color = Astro.textMuted, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Text(
                    "Criar teste grátis", color = Astro.accentHi, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                    modifier = Modifier.clip(RoundedCornerShape(6.dp)).focusRing(RoundedCornerShape(6.dp))
                        .clickable(enabled = !model.loading) { onTrial() }.padding(4.dp),
                )
            }
        }
    }
}

@Composable
private fun XtreamForm(model: AppViewModel) {
    var server by remember { mutableStateOf("") }
    var user by remember { mutableStateOf("") }
    var pass by remember { mutableStateOf("") }
    // Toggled by the trailing icon. It switches the password between masked and plain text, and
    // switches the icon and its description with it.
    var show by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Input is stored untouched here, and whitespace is removed only at submit.
        AstroField(server, { server = it }, "Host", Icons.Filled.Link,
            KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Uri))
        AstroField(user, { user = it }, "Usuário", Icons.Filled.Person, KeyboardOptions(autoCorrect = false))
        AstroField(pass, { pass = it }, "Senha", Icons.Filled.Lock,
            KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Password),
            transformation = if (show) VisualTransformation.None
                else PasswordVisualTransformation(),
            trailing = {
                Icon(
                    if (show) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = if (show) "Esconder senha" else "Mostrar senha",
                    tint = Astro.textMuted,
                    modifier = Modifier.size(20.dp).clickable { show = !show },
                )
            })
        // Only the host and user are required, so an empty password still enables the button. All
        // three values are trimmed before loginXtream.
        PrimaryButton("Entrar", server.isNotBlank() && user.isNotBlank(), model.loading) {
            model.loginXtream(server.trim(), user.trim(), pass.trim())
        }
    }
}

@Composable
private fun M3uForm(model: AppViewModel) {
    var url by remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AstroField(url, { url = it }, "Link da lista M3U", Icons.Filled.Link,
            KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Uri))
        // Enabled for any non-blank link. The trimmed URL goes to loginM3u.
        PrimaryButton("Carregar lista", url.isNotBlank(), model.loading) {
            model.loginM3u(url.trim())
        }
    }
}
