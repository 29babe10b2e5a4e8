package com.renbera.modules.ccb.model.messages;

/**
 * What a CCBLoader request gives back; each request type has its own kind.
 */
public class RestMessage {
}
