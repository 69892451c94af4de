/*
 * Declares an empty class with no fields or methods.
 */
package com.pelrorix.knowledgeservice.thought.viewModel;

public class ContendingControl {
}
