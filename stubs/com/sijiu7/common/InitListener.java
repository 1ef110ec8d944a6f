package com.sijiu7.common;

/**
 * Stand-in for the 49you SDK's InitListener (outside code that can't be had here): the answer of
 * the SDK's init.
 */
public interface InitListener {

	void Success(String aMessage);

	void fail(String aMessage);
}
