package org.fenberex.dialmyapp.rest;

public enum RequestMethod {
    GET,
    POST
}
