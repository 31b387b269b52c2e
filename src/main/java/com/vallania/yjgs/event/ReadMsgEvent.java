/*
 * Empty marker class for reading messages; an instance carries only its type.
 */
package com.vallania.yjgs.event;

public class ReadMsgEvent {

}
