// Stand-in for a class of the material library that no served package can be told to hold; nothing calls its members.
package c.c.b.b.g.e;

public class a_2 {
}
