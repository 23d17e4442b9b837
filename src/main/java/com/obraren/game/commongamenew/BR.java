/*
 * Holds binding-variable id zero, which the mapper's name lookup reports as _all.
 */
package com.obraren.game.commongamenew;

public class BR {
  public static final int _all = 0;
}
