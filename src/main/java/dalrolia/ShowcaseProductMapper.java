/*
 * Builds the showcase domain Product from a shared InsuranceProduct data object.
 * convertProductUnlockForProduct null-checks its input and copies the top-level fields. It then
 * assembles a Configuration from the settings block and a Presentation from the presentation
 * block. Finally it walks the coverage plans, turning each plan and its nested coverages into
 * PlanCoverage and domain Coverage objects. Everything is built fresh on each call, with no shared
 * state.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.insurance.data.Coverage;
import br.com.cysanex.dalrolia.commons.features.insurance.data.CoveragePlan;
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Configuration;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Presentation;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * A função [convertProductUnlockForProduct] é responsavel por retornar
 * o objeto a ser utilizado na camada de insurance
 */
public final class ShowcaseProductMapper {

    final public static Product convertProductUnlockForProduct(final InsuranceProduct product) {
        // Throws a NullPointerException for a null product; the nested settings, presentation and
        // coverage lists are not checked, so a null in any of them throws when it is first
        // dereferenced below.
        Intrinsics.checkNotNullParameter(product, "");

        final String productCode = product.getProductCode();
        final String productName = product.getProductName();
        final String type = product.getType();
        final String productDefaultName = product.getProductDefaultName();
        final String term = product.getTerm();
        final int currentYears = product.getCurrentYears();
        final String description = product.getDescription();
        final String insurer = product.getInsurer();

        final String visualizationType = product.getSettings().getVisualizationType();
        final boolean extension = product.getSettings().getExtension();
        final boolean confirmAddress = product.getSettings().getConfirmAddress();
        final String textPlanDivisionCategory = product.getSettings().getTextPlanDivisionCategory();
        final String checkEspecialCard = product.getSettings().getCheckEspecialCard();
        final boolean confirmPendent = product.getSettings().getConfirmPendent();
        // Argument order follows the Configuration constructor: the three booleans (extension,
        // confirm address and confirm pendent) sit in the second, third and sixth positions, and
        // swapping them would go unnoticed by the compiler.
        final Configuration settings = new Configuration(visualizationType, Boolean.valueOf(extension), Boolean.valueOf(confirmAddress), textPlanDivisionCategory, checkEspecialCard, Boolean.valueOf(confirmPendent));

        final String title = product.getPresentation().getTitle();
        final String presentationDescription = product.getPresentation().getDescription();
        final String valueDescription = product.getPresentation().getValueDescription();
        final String valueExampleDescription = product.getPresentation().getValueExampleDescription();
        final String planDescription = product.getPresentation().getPlanDescription();
        final Presentation presentation = new Presentation(title, presentationDescription, valueDescription, valueExampleDescription, planDescription);

        final Iterable<CoveragePlan> coveragePlans = product.getCoveragePlan();
        // Raw ArrayList whose capacity equals the plan count when coveragePlans is a Collection,
        // otherwise 10; it receives one PlanCoverage per plan, in source order.
        final List coveragePlan = new ArrayList(CollectionsKt.collectionSizeOrDefault(coveragePlans, 10));

        for (final CoveragePlan plan : coveragePlans) {
            final String idPlan = plan.getIdPlan();
            final String planName = plan.getPlanName();
            final boolean especial = plan.getEspecial();
            final String calculateValueType = plan.getCalculateValueType();
            final String chargeType = plan.getChargeType();
            final String parcelType = plan.getParcelType();
            final int ordination = plan.getOrdination();
            final boolean active = plan.isActive();
            final Iterable<Coverage> coverages = plan.getCoverage();
            // Each plan gets its own coverage list, sized the same way from that plan's coverages.
            final List coverage = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverages, 10));

            for (final Coverage item : coverages) {
                final String coverageTitle = item.getTitle();
                final String coverageDescription = item.getDescription();
                final String observation = item.getObservation();
                final boolean showCheck = item.getShowCheck();
                final boolean showAccession = item.getShowAccession();
                final int coverageOrdination = item.getOrdination();
                // The domain Coverage is written with its full package name because the simple
                // name Coverage already refers to the imported data class read in this loop.
                coverage.add(new br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage(coverageTitle, coverageDescription, observation, Boolean.valueOf(showCheck), Boolean.valueOf(showAccession), Integer.valueOf(coverageOrdination)));
            }

            // Ordination values are copied as they are; plans and coverages are not sorted by them
            // here.
            final PlanCoverage planCoverage = new PlanCoverage(idPlan, planName, Boolean.valueOf(especial), calculateValueType, chargeType, parcelType, Integer.valueOf(ordination), Boolean.valueOf(active), coverage);
            coveragePlan.add(planCoverage);
        }

        // The last four constructor arguments do not come from the input: null, the literal 1,
        // null and null are passed on every call.
        return new Product(productCode, productName, type, productDefaultName, term, Integer.valueOf(currentYears), description, insurer, settings, presentation, coveragePlan, null, 1, null, null);
    }
}
