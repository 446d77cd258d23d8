package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

/**
 * Top-level onboarding screen. It shows the paged onboarding until the state reports the last
 * page, then switches to the user-name step.
 */
@Composable
fun OnBoardingScreen(
    model: OnBoardingViewModel
) {
    // Reading .value here makes this screen recompose on every new uiState emission.
    val state = model.uiState.collectAsState().value

    state.apply {
        if (isLastPage) {
            // Finish is dispatched during composition rather than from a click, so it is sent each
            // time this branch composes while isLastPage is true.
            model.dispatch(OnBoardingAction.Finish)
            OnBoardingUserName(
                model = model
            )
        } else {
            OnBoarding(
                model = model
            )
        }
    }
}
private const val BUTTON_CLOSE_ONBOARDING = "buttonCloseNickNameOnBoarding"
private const val BUTTON_CONTINUE_ONBOARDING = "buttonContinueOnBoarding"
private const val BUTTON_FINISH_ONBOARDING = "buttonFinishNickNameOnBoarding"
private const val BUTTON_GROUP_ONBOARDING_EDIT = "buttonGroupOnBoardingEdit"
private const val BUTTON_GROUP_ONBOARDING_MODULES = "buttonGroupOnBoardingModules"
private const val BUTTON_GROUP_ONBOARDING_SHORTCUTS = "buttonGroupOnBoardingShortcuts"
private const val BUTTON_SKIP_ONBOARDING_EDIT = "buttonSkipOnBoardingEdit"
private const val BUTTON_SKIP_ONBOARDING_HOME = "buttonSkipOnBoardingHome"
private const val BUTTON_SKIP_ONBOARDING_MODULES = "buttonSkipOnBoardingModules"
private const val BUTTON_SKIP_ONBOARDING_SHORTCUTS = "buttonSkipOnBoardingShortcuts"
private const val DESCRIPTION_ONBOARDING_EDIT = "descriptionOnBoardingEdit"
private const val DESCRIPTION_ONBOARDING_HOME = "descriptionOnBoardingHome"
private const val DESCRIPTION_ONBOARDING_MODULES = "descriptionOnBoardingModules"
private const val DESCRIPTION_ONBOARDING_SHORTCUTS = "descriptionOnBoardingShortcuts"
private const val DESCRIPTION_ONBOARDING_USER_NAME = "descriptionOnBoardingUserName"
private const val IMAGE_ONBOARDING_EDIT = "imageOnBoardingEdit"
private const val IMAGE_ONBOARDING_HOME = "imageOnBoardingHome"
private const val IMAGE_ONBOARDING_MODULES = "imageOnBoardingModules"
private const val IMAGE_ONBOARDING_SHORTCUTS = "imageOnBoardingShortcuts"
private const val IMAGE_ONBOARDING_USER_NAME = "imageOnBoardingUserName"
private const val INPUT_TEXT_ONBOARDING = "inputTextOnBoarding"
private const val MAX_INPUT_CHAR = 21
private const val PAGER_CONTROL_ONBOARDING_EDIT = "pagerControlOnBoardingEdit"
private const val PAGER_CONTROL_ONBOARDING_HOME = "pagerControlOnBoardingHome"
private const val PAGER_CONTROL_ONBOARDING_MODULES = "pagerControlOnBoardingModules"
private const val PAGER_CONTROL_ONBOARDING_SHORTCUTS = "pagerControlOnBoardingShortcuts"
/**
 * This matches the four pager-control tags: edit, home, modules and shortcuts.
 */
private const val PAGE_SIZE = 4
private const val TITLE_ONBOARDING_EDIT = "titleOnBoardingEdit"
private const val TITLE_ONBOARDING_HOME = "titleOnBoardingHome"
private const val TITLE_ONBOARDING_MODULES = "titleOnBoardingModules"
private const val TITLE_ONBOARDING_SHORTCUTS = "titleOnBoardingShortcuts"
private const val TITLE_ONBOARDING_USER_NAME = "titleOnBoardingUserName"
