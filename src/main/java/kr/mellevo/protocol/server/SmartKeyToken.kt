package kr.mellevo.protocol.server
