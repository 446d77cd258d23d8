package br.com.cysanex.dalrolia
