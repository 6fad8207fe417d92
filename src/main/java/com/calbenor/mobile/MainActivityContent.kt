package com.calbenor.mobile

import androidx.compose.runtime.Composable
import com.calbenor.mobile.ui.AstrocineTheme

/** Conteúdo principal com o tema aplicado. */
@Composable
fun themedAppContent() = AstrocineTheme { App() }
