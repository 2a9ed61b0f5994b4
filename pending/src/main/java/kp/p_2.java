/*
 * Declares an interface that re-states, with @Override and without bodies, methods inherited from
 * q_2, so all the methods an implementation of p_2 must supply are listed in one place. It has no
 * fields and no default methods, and every member is abstract. Several names are overloaded on the
 * operand type, among them getVariance, isMarkedNullable, typeConstructor and withNullability.
 * Java binds each call to one of these overloads by the argument's static type.
 */
package kp;

import gp.h1_2;

import java.util.Collection;
import java.util.List;

public interface p_2 extends q_2 {
    @Override
    boolean areEqualTypeConstructors(n_2 first, n_2 second);

    @Override
    int argumentsCount(i_2 type);

    @Override
    l_2 asArgumentList(k_2 type);

    @Override
    d_2 asCapturedType(k_2 type);

    @Override
    e_2 asDefinitelyNotNullType(k_2 type);

    @Override
    f_2 asDynamicType(g_2 type);

    @Override
    g_2 asFlexibleType(i_2 type);

    @Override
    j_2 asRawType(g_2 type);

    @Override
    k_2 asSimpleType(i_2 type);

    @Override
    m_2 asTypeArgument(i_2 type);

    @Override
    k_2 captureFromArguments(k_2 type, b_2 status);

    @Override
    b_2 captureStatus(d_2 type);

    /**
     * This returns a raw List, so its elements are unchecked and a caller must cast them.
     * getArguments, getParameters, getUpperBounds, possibleIntegerTypes and supertypes likewise
     * return a raw List or Collection, and intersectTypes accepts a raw List.
     */
    @Override
    List fastCorrespondingSupertypes(k_2 type, n_2 constructor);

    @Override
    m_2 get(l_2 list, int index);

    @Override
    m_2 getArgument(i_2 type, int index);

    @Override
    m_2 getArgumentOrNull(k_2 type, int index);

    @Override
    List getArguments(i_2 type);

    @Override
    o_2 getParameter(n_2 constructor, int index);

    @Override
    List getParameters(n_2 constructor);

    @Override
    i_2 getType(m_2 argument);

    @Override
    o_2 getTypeParameter(u_2 type);

    @Override
    o_2 getTypeParameterClassifier(n_2 constructor);

    @Override
    List getUpperBounds(o_2 parameter);

    /**
     * The m_2 and o_2 overloads of getVariance are chosen at compile time from the declared type
     * of the argument, not from its runtime class.
     */
    @Override
    v_2 getVariance(m_2 argument);

    @Override
    v_2 getVariance(o_2 parameter);

    @Override
    boolean hasFlexibleNullability(i_2 type);

    @Override
    boolean hasRecursiveBounds(o_2 parameter, n_2 selfConstructor);

    @Override
    boolean identicalArguments(k_2 first, k_2 second);

    @Override
    i_2 intersectTypes(List types);

    @Override
    boolean isAnyConstructor(n_2 constructor);

    @Override
    boolean isCapturedType(i_2 type);

    @Override
    boolean isClassType(k_2 type);

    @Override
    boolean isClassTypeConstructor(n_2 constructor);

    @Override
    boolean isCommonFinalClassConstructor(n_2 constructor);

    @Override
    boolean isDefinitelyNotNullType(i_2 type);

    @Override
    boolean isDenotable(n_2 constructor);

    @Override
    boolean isDynamic(i_2 type);

    @Override
    boolean isError(i_2 type);

    @Override
    boolean isIntegerLiteralType(k_2 type);

    @Override
    boolean isIntegerLiteralTypeConstructor(n_2 constructor);

    @Override
    boolean isIntersection(n_2 constructor);

    @Override
    boolean isMarkedNullable(i_2 type);

    @Override
    boolean isMarkedNullable(k_2 type);

    @Override
    boolean isNotNullTypeParameter(i_2 type);

    @Override
    boolean isNothing(i_2 type);

    @Override
    boolean isNothingConstructor(n_2 constructor);

    @Override
    boolean isNullableType(i_2 type);

    @Override
    boolean isOldCapturedType(d_2 type);

    @Override
    boolean isPrimitiveType(k_2 type);

    @Override
    boolean isProjectionNotNull(d_2 type);

    @Override
    boolean isSingleClassifierType(k_2 type);

    @Override
    boolean isStarProjection(m_2 argument);

    @Override
    boolean isStubType(k_2 type);

    @Override
    boolean isStubTypeForBuilderInference(k_2 type);

    @Override
    boolean isTypeVariableType(i_2 type);

    @Override
    k_2 lowerBound(g_2 type);

    @Override
    k_2 lowerBoundIfFlexible(i_2 type);

    @Override
    i_2 lowerType(d_2 type);

    @Override
    i_2 makeDefinitelyNotNullOrNotNull(i_2 type);

    @Override
    k_2 original(e_2 type);

    @Override
    k_2 originalIfDefinitelyNotNullable(k_2 type);

    @Override
    int parametersCount(n_2 constructor);

    @Override
    Collection possibleIntegerTypes(k_2 type);

    @Override
    m_2 projection(c_2 constructor);

    @Override
    int size(l_2 list);

    /**
     * The return type is written as h1_2.c_2, the c_2 nested in the imported h1_2. It is a
     * separate name from the unqualified c_2 that typeConstructor(d_2) returns and projection
     * takes.
     */
    @Override
    h1_2.c_2 substitutionSupertypePolicy(k_2 type);

    @Override
    Collection supertypes(n_2 constructor);

    /**
     * Of the three typeConstructor overloads, only the d_2 one returns c_2; the i_2 and k_2 ones
     * return n_2.
     */
    @Override
    c_2 typeConstructor(d_2 type);

    @Override
    n_2 typeConstructor(i_2 type);

    @Override
    n_2 typeConstructor(k_2 type);

    @Override
    k_2 upperBound(g_2 type);

    @Override
    k_2 upperBoundIfFlexible(i_2 type);

    @Override
    i_2 withNullability(i_2 type, boolean nullable);

    @Override
    k_2 withNullability(k_2 type, boolean nullable);
}
