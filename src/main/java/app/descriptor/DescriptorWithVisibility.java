/*
 * Declares an interface over Kotlin reflection's MemberDescriptor in which every method carries
 * @Override, so it introduces no operation of its own. It only re-declares inherited accessors,
 * giving implementers one named type for descriptors that expose a visibility.
 */
package app.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface DescriptorWithVisibility extends MemberDescriptor {
    /**
     * R is the result type the visitor produces, and D is the type of the extra argument the
     * caller hands along with the visitor.
     */
    @Override
    <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);

    @Override
    Annotations getAnnotations();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    Modality getModality();

    @Override
    Name getName();

    @Override
    DeclarationDescriptor getOriginal();

    @Override
    SourceElement getSource();

    @Override
    DescriptorVisibility getVisibility();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    @Override
    boolean isExternal();
}
