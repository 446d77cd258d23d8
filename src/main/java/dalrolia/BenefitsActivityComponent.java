package dalrolia;

import br.com.cysanex.dalrolia.benefits.features.activity.ui.BenefitsActivity;

/**
 * Member-injection entry point for BenefitsActivity; the activity component implements it.
 */
public interface BenefitsActivityComponent {
    void injectBenefitsActivity(BenefitsActivity benefitsActivity);
}
