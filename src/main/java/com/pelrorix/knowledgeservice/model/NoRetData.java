/*
 * Empty class with no fields, usable as the type of a response that carries no data.
 */
package com.pelrorix.knowledgeservice.model;

public class NoRetData {
}
