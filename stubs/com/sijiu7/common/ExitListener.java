package com.sijiu7.common;

/**
 * Stand-in for the 49you SDK's ExitListener (outside code that can't be had here): the answer of
 * the SDK's exit.
 */
public interface ExitListener {

	void ExitSuccess(String aMessage);

	void fail(String aMessage);
}
