package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// This file is a fragment of a larger file. This fragment holds the talk-to-us screen layout,
// which places the header, the scrollable body and the contact options inside a surface.
// Members it uses that are declared in other fragments:
// fun HeaderFlow(onClick: () -> Unit)
// fun TalkToCallCenter(onClickCapitals: () -> Unit, onClickOthers: () -> Unit)
// fun TalkToOmbudsman(onClick: () -> Unit)
// fun TalkToSAC(onClickSac: () -> Unit, onClickHearingOrSpeech: () -> Unit, onClickSigns: () -> Unit)
// fun TalkToUsTopBody()
// fun TalkToWhatsApp(onClick: () -> Unit)
@Composable
 fun TalkToUsScreen(
	onClickHeaderFlowLeftIcon: () -> Unit,
	onClickTalkToWhatsApp: () -> Unit,
	onClickTalkToCapitals: () -> Unit,
	onClickTalkToOthers: () -> Unit,
	onClickTalkToSAC: () -> Unit,
	onClickTalkToHearingOrSpeech: () -> Unit,
	onClickTalkToSigns: () -> Unit,
	onClickTalkToOmbudsman: () -> Unit
) {
	// The surface fills the screen even when the content is short.
	Surface(modifier = Modifier.fillMaxSize()) {
		Column(modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start) {
			// The header sits outside the scrolling column, so it stays fixed at the top while the
			// contact options scroll beneath it.
			HeaderFlow(onClickHeaderFlowLeftIcon)
			// The remembered scroll state keeps the scroll position across recompositions; only
			// this inner column scrolls.
			Column(modifier = Modifier.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally) {
				// Sections appear top to bottom in call order, so reordering these calls reorders
				// the screen.
				TalkToUsTopBody()
				TalkToWhatsApp(onClickTalkToWhatsApp)
				TalkToCallCenter(onClickTalkToCapitals, onClickTalkToOthers)
				TalkToSAC(onClickTalkToSAC, onClickTalkToHearingOrSpeech, onClickTalkToSigns)
				TalkToOmbudsman(onClickTalkToOmbudsman)
			}
		}
	}
}
