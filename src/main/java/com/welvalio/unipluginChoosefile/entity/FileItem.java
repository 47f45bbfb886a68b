/*
 * Serializable holder for one file's details, pairing raw size and time values with text forms;
 * Lombok generates accessors, and setters return this so calls can chain.
 */
package com.welvalio.unipluginChoosefile.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class FileItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String extension;
    private String path;
    private String url;
    private Long size;
    private String sizeText;
    private Long time;
    private String timeText;
    private Boolean checked;
}
