// Stand-in for AndroidX's AppCompatActivity under its short name: the app's base activity.
package c.b.c;

import c.n.b.e_2;

/**
 * Empty, unlike AppCompatActivity.
 */
public class j extends e_2 {
}
