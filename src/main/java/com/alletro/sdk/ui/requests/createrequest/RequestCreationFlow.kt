/*
 * Defines the fixed step sequences of the request creation wizard, one per enum constant. Each
 * constant stores its step objects in order, and each step names the step that follows it through
 * a Next value. RequestCreationService.getNextStep scans these steps by the type of their Next
 * value and returns the first match, so array order decides which step wins when several share a
 * type. The enum is serializable, so a flow can be carried as a navigation route argument.
 */
package com.alletro.sdk.ui.requests.createrequest

import com.alletro.sdk.domain.requestcreation.ApplicantNameConfirmationStep
import com.alletro.sdk.domain.requestcreation.DescriptionTextInputStep
import com.alletro.sdk.domain.requestcreation.FileAttachmentStep
import com.alletro.sdk.domain.requestcreation.FinalConfirmationStep
import com.alletro.sdk.domain.requestcreation.PlacementSelectionStep
import com.alletro.sdk.domain.requestcreation.RequestCreationStep
import com.alletro.sdk.domain.requestcreation.RequestKindSelectionStep
import com.alletro.sdk.domain.requestcreation.SuccessStep
import com.alletro.sdk.domain.requestcreation.SupplierSelectionStep
import com.alletro.sdk.domain.requestcreation.WorkSelectionStep
import kotlinx.serialization.Serializable

@Serializable
internal enum class RequestCreationFlow(
    vararg val steps: RequestCreationStep<*>
) {

    /**
     * Full nine-step path: kind, placement, supplier, work, description, files, applicant name,
     * final confirmation, then success.
     */
    Default(
        steps = *arrayOf(
            RequestKindSelectionStep(
                next = RequestKindSelectionStep.Next.PlacementSelection,
            ),
            PlacementSelectionStep(
                next = PlacementSelectionStep.Next.SupplierSelection,
            ),
            SupplierSelectionStep(
                next = SupplierSelectionStep.Next.WorkSelection,
            ),
            WorkSelectionStep(
                next = WorkSelectionStep.Next.DescriptionTextInput,
            ),
            DescriptionTextInputStep(
                next = DescriptionTextInputStep.Next.FileAttachment,
            ),
            FileAttachmentStep(
                next = FileAttachmentStep.Next.ApplicantNameConfirmation,
            ),
            ApplicantNameConfirmationStep(
                next = ApplicantNameConfirmationStep.Next.FinalConfirmation,
            ),
            FinalConfirmationStep(
                next = FinalConfirmationStep.Next.Success,
            ),
            SuccessStep,
        ),
    ),

    /**
     * Same as Default without placement selection, so kind selection leads straight to supplier
     * selection. No step here picks a placement, and the form keeps the placementId passed to
     * initFlow unless an update sets it.
     */
    FromPlacement(
        steps = *arrayOf(
            RequestKindSelectionStep(
                next = RequestKindSelectionStep.Next.SupplierSelection,
            ),
            SupplierSelectionStep(
                next = SupplierSelectionStep.Next.WorkSelection,
            ),
            WorkSelectionStep(
                next = WorkSelectionStep.Next.DescriptionTextInput,
            ),
            DescriptionTextInputStep(
                next = DescriptionTextInputStep.Next.FileAttachment,
            ),
            FileAttachmentStep(
                next = FileAttachmentStep.Next.ApplicantNameConfirmation,
            ),
            ApplicantNameConfirmationStep(
                next = ApplicantNameConfirmationStep.Next.FinalConfirmation,
            ),
            FinalConfirmationStep(
                next = FinalConfirmationStep.Next.Success,
            ),
            SuccessStep,
        ),
    ),

    /**
     * Seven-step path that skips work selection and final confirmation. Supplier selection leads
     * to file attachment, and file attachment leads to a description-only input. Applicant name
     * confirmation leads directly to success. Because getNextStep matches on Next types, the step
     * after supplier selection is file attachment here but work selection in Default.
     */
    Accident(
        steps = *arrayOf(
            RequestKindSelectionStep(
                next = RequestKindSelectionStep.Next.PlacementSelection,
            ),
            PlacementSelectionStep(
                next = PlacementSelectionStep.Next.SupplierSelection,
            ),
            SupplierSelectionStep(
                next = SupplierSelectionStep.Next.FileAttachment,
            ),
            FileAttachmentStep(
                next = FileAttachmentStep.Next.DescriptionTextOnlyInput,
            ),
            DescriptionTextInputStep(
                next = DescriptionTextInputStep.Next.ApplicantNameConfirmation,
            ),
            ApplicantNameConfirmationStep(
                next = ApplicantNameConfirmationStep.Next.Success,
            ),
            SuccessStep,
        ),
    ),
    ;
}
