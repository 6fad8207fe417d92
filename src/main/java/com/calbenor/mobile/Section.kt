package com.calbenor.mobile

/** As três abas de conteúdo; [label] é o nome mostrado nas telas. */
enum class Section(val label: String) { CANAIS("Canais"), FILMES("Filmes"), SERIES("Séries") }
