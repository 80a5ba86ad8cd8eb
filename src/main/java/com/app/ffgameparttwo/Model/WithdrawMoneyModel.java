/*
 * The element type of WithdrawMoneyActivity's withdrawal list; that screen keeps the list but
 * reads nothing from it, so the class has no members.
 */
package com.app.ffgameparttwo.Model;

public class WithdrawMoneyModel {
}
