/*
 * States of a network result: still loading, succeeded, or failed.
 */
package com.elvivex.partner.networking.wrappers

enum class TStatus {
	LOADING,
	SUCCESS,
	ERROR
}
