/*
 * Marker class with no fields or methods; only its type carries meaning.
 */
package com.vallania.yjgs.event;

public class LoginEvent {

}
