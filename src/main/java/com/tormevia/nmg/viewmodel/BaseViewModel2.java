/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.tormevia.nmg.viewmodel;

abstract public class BaseViewModel2 {
}
