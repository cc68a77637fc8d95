// Stand-in for the model converter framework's exception, which no registry serves.
package org.jenerateit.modelconverter;

public class ModelConverterException extends RuntimeException {

	public ModelConverterException(String message, Object modelElement) {
		super(message);
	}
}
