/*
 * Serializable options holding a count and arrays of suffixes and paths; Lombok generates
 * accessors whose setters return this for chaining.
 */
package com.welvalio.unipluginChoosefile.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class FileOptions implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer count;
    private String[] suffix;
    private String[] paths;

    /**
     * Puts a slash before count, so count 9 gives "/9"; a null count gives an empty string.
     */
    public String countText() {
        if (count == null) {
            return "";
        } else {
            return "/" + count;
        }
    }
}
