/*
 * Names an unknown key and three suit action keys; the constants carry no data.
 */
package net.fenvefen.common;

public enum Keys {
	UNKNOWN(),
	SUIT_ACTION_1(),
	SUIT_ACTION_2(),
	SUIT_ACTION_3();
}
