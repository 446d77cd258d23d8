package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import android.os.Process
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState
import dalrolia.R
import dalrolia.PayloadBootstrap
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class PreLoginScreenConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: PreLoginViewState,
    private val preLoginText1: ConstrainedLayoutReference,
    private val groupText: ConstrainedLayoutReference,
    private val dirtyFlags: Int,
    private val preLoginText2: ConstrainedLayoutReference,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Masking with 11 keeps the change bits of the changed argument. A result of 2 means
        // nothing changed, so the body is skipped when the composer allows it.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The hash is read before reset so that a change in helpers during this pass can be
            // detected afterwards.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                val titleModifier = Modifier.fillMaxWidth().testTag("PRE_LOGIN_TEXT1")

                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val groupTextChanged = composer.changed(groupText)
                var titleConstraints = composer.rememberedValue()
                // The title's constraint block is rebuilt only on first composition or when
                // groupText changes. Otherwise the remembered block is reused.
                if (groupTextChanged || titleConstraints === Composer.Empty) {
                    titleConstraints = `PreLoginScreenKt$PreLoginScreen$2$10$1$1`(groupText)
                    composer.updateRememberedValue(titleConstraints)
                }
                composer.endReplaceableGroup()
                val constrainedTitleModifier =
                    titleModifier.constrainAs(preLoginText1, titleConstraints as ConstrainScope.() -> Unit)

                // Shifts the flags down into the first parameter's slot and keeps three bits. For
                // example, a dirtyFlags value of 112 gives (112 shr 3) and 14 = 14.
                val titleFlags = (dirtyFlags shr 3) and 14
                try {
                    val args = arrayOf<Any?>(uiState, constrainedTitleModifier, composer, titleFlags)
                    // PreLoginTitle is resolved reflectively and the Method is cached
                    var method: Any? = PayloadBootstrap.methodCache.get(1157084834)
                    if (method == null) {
                        val classIndex = 17 - Process.getGidForName("")
                        val classOffset = 92 - (ViewConfiguration.getTouchSlop() shr 8)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (
                            PayloadBootstrap.resolveClass(
                                classIndex,
                                classOffset,
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            ) as Class<*>
                            ).getMethod(
                                "access\$PreLoginTitle",
                                PreLoginViewState::class.java,
                                Modifier::class.java,
                                Composer::class.java,
                                Int::class.javaPrimitiveType,
                            )
                        PayloadBootstrap.methodCache.put(1157084834, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException from the reflective call, so
                    // access$PreLoginTitle's own exception propagates.
                    throw e.cause ?: e
                }

                val subtitle = stringResource(R.string.pre_login_subtitle, composer, 0)
                val headingType = HeadingType.SM
                val neutralDark02 = AnnecyDesignSystem.theme.colors.neutralDark02
                val subtitleModifier = Modifier.testTag("PRE_LOGIN_TEXT2")

                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val titleChanged = composer.changed(preLoginText1)
                var subtitleConstraints = composer.rememberedValue()
                // The subtitle is constrained against preLoginText1, so its block is rebuilt only
                // when that reference changes or on first composition.
                if (titleChanged || subtitleConstraints === Composer.Empty) {
                    subtitleConstraints = `PreLoginScreenKt$PreLoginScreen$2$10$2$1`(preLoginText1)
                    composer.updateRememberedValue(subtitleConstraints)
                }
                composer.endReplaceableGroup()
                val constrainedSubtitleModifier =
                    subtitleModifier.constrainAs(preLoginText2, subtitleConstraints as ConstrainScope.() -> Unit)

                AnnecyHeading(
                    subtitle,
                    headingType,
                    constrainedSubtitleModifier,
                    neutralDark02,
                    null,
                    composer,
                    48,
                    16,
                )
            }
            // onHelpersChanged fires only when the helpers hash differs from the value captured
            // before reset.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
