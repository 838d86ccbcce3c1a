/*
 * Declares a subclass of c.c.b.b.g.e.a_2 that adds no members.
 */
package material.transformation;

public class TransformationState extends c.c.b.b.g.e.a_2 {

}
